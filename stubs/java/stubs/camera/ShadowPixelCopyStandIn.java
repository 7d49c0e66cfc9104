package stubs.camera;

// Stand-in for the camera device on the host (Robolectric has no camera). Not part of the app.
// PixelCopy of a SurfaceView copies what the surface shows (the camera picture), in the view's own
// (untransformed) coordinates - this is what CameraX's PreviewView.getBitmap() reads. Robolectric's
// PixelCopy draws the view instead, with its scale, and knows nothing of the camera picture. For a
// SurfaceView of the stand-in (ShadowSurfaceViewStandIn) this shadow copies its surface; all other
// requests go to Robolectric's PixelCopy.

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPixelCopy;

@Implements(PixelCopy.class)
public class ShadowPixelCopyStandIn extends ShadowPixelCopy {

    @Implementation
    protected static void request(SurfaceView source, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener, Handler listenerThread) {
        request(source, null, dest, listener, listenerThread);
    }

    @Implementation
    protected static void request(SurfaceView source, Rect srcRect, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener, Handler listenerThread) {
        Object shadow = Shadow.extract(source);
        ShadowSurfaceViewStandIn.DisplaySurface surface =
            shadow instanceof ShadowSurfaceViewStandIn ? ((ShadowSurfaceViewStandIn) shadow).surface() : null;
        if (surface == null) {
            ShadowPixelCopy.request(source, srcRect, dest, listener, listenerThread);
            return;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap whole = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        surface.paint(new Canvas(whole), w, h);
        new Canvas(dest).drawBitmap(whole, srcRect, new Rect(0, 0, dest.getWidth(), dest.getHeight()), null);
        // On the main looper the listener runs before request returns; PixelCopy on a device
        // always reports later through the handler.
        if (listenerThread.getLooper() == Looper.getMainLooper()) {
            listener.onPixelCopyFinished(PixelCopy.SUCCESS);
        } else {
            listenerThread.post(() -> listener.onPixelCopyFinished(PixelCopy.SUCCESS));
        }
    }
}
