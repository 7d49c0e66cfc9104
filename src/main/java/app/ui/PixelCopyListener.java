package app.ui;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

/**
 * Hands the copied bitmap to the callback, or null when the copy failed.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 callback;
    public final Bitmap bitmap;

    public PixelCopyListener(
            Function1 callback,
            Bitmap bitmap) {
        this.callback = callback;
        this.bitmap   = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        // A result of 0 means the copy succeeded; any other result code, including every failure,
        // delivers null so the callback never sees a partly written bitmap.
        Bitmap frame = (result == 0) ? bitmap : null;
        callback.invoke(frame);
    }
}
