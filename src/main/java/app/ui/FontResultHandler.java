/*
 * Receives the result of an asynchronous typeface load and hands it to a TextHost. A loaded
 * typeface may be rebuilt with the stored weight and italic bit, then is posted to the host's
 * view. Failures can be posted to the main looper as a FailureTask.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import jobs.TypefaceTask;
import tasks.FailureTask;
import text.TextHost;

public final class FontResultHandler {
    public final int style;
    public final int weight;
    public final Object ref;

    public FontResultHandler(int weight, int style, float[] values) {
        this.weight = weight;
        this.style = style;
        this.ref = values;
    }

    public FontResultHandler(TextHost textHost, int weight, int style) {
        this.ref = new WeakReference(textHost);
        this.weight = weight;
        this.style = style;
    }

    public void onFailure(int reason) {
    }

    public void onTypefaceLoaded(Typeface typeface) {
        // onTypefaceLoaded expects ref to be the WeakReference set by the TextHost constructor.
        // Once that host has been collected, the result is dropped.
        WeakReference weakReference = (WeakReference) this.ref;
        TextHost textHost = (TextHost) weakReference.get();
        if (textHost == null) {
            return;
        }
        // A weight of -1 keeps the loaded typeface unchanged.
        if (this.weight != -1) {
            // Bit 2 of the style marks italic.
            typeface = Typeface.create(typeface, this.weight, (this.style & Typeface.ITALIC) != 0);
        }
        textHost.view.post(new TypefaceTask(weakReference, 8, typeface));
    }

    /**
     * A new Handler bound to the main looper is created on every call, so the FailureTask always
     * runs on the main thread.
     */
    public void postFailure(int reason) {
        new Handler(Looper.getMainLooper()).post(new FailureTask(reason, 4, this));
    }
}
