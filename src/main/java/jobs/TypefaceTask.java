package jobs;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import text.TextHost;

/**
 * Runs on the view's thread: gives the loaded typeface to the host's text view, if the host is
 * still there. kind is the lambda id the caller passes (8).
 */
public final class TypefaceTask implements Runnable {
    public final WeakReference hostRef;
    public final int kind;
    public final Typeface typeface;

    public TypefaceTask(WeakReference hostRef, int kind, Typeface typeface) {
        this.hostRef = hostRef;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // The host is held weakly, so a pending task does not keep it alive. A collected host, or
        // a view that is not a TextView, is skipped.
        TextHost host = (TextHost) this.hostRef.get();
        if (host != null && host.view instanceof TextView) {
            ((TextView) host.view).setTypeface(this.typeface);
        }
    }
}
