package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import kotlin.jvm.functions.Function1;

/**
 * Hands the photo taken by ImageCapture to the callback as an upright Bitmap; a failed capture
 * hands it null.
 */
public final class CapturedBitmapListener extends ImageCapture.OnImageCapturedCallback {
    public final Function1 callback;

    public CapturedBitmapListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy image) {
        // If toBitmap or the rotation throws, the finally still closes the image so it is
        // released, but the callback is then never called.
        Bitmap bitmap;
        try {
            bitmap = image.toBitmap();
            int rotation = image.getImageInfo().getRotationDegrees();
            // The sensor image is turned by the rotation CameraX reports, so the photo is upright.
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // Passing true filters the rotated pixels. At 90 or 270 degrees width and height
                // swap, so 4000x3000 becomes 3000x4000.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } finally {
            image.close();
        }
        // Runs after close, so the callback gets only the Bitmap and never the released proxy.
        callback.invoke(bitmap);
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        callback.invoke(null);
    }
}
