package stubs.camera;

// Stand-in for the camera device on the host (Robolectric has no camera). Not part of the app.
// The display side of the camera preview: on a device the system gives a SurfaceView a surface
// (and calls surfaceCreated / surfaceChanged) and shows what the camera writes into it. Robolectric's
// SurfaceView has no surface. Here setFixedSize (which CameraX's PreviewView calls with the
// preview resolution) creates a DisplaySurface of that size, the holder callbacks run on the main
// thread, and the view draws the last frame the stand-in camera wrote, scaled to the view - so
// PreviewView.getBitmap() (PixelCopy draws the view) and screenshots show the camera picture.

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowSurfaceViewStandIn extends ShadowSurfaceView {
    @RealObject private SurfaceView view;
    private final DisplayHolder holder = new DisplayHolder();

    /** The surface a SurfaceView shows; the stand-in camera writes preview frames into it. */
    static final class DisplaySurface extends Surface {
        final int width;
        final int height;
        private volatile Bitmap shown;
        private volatile int rotation;
        private volatile boolean mirror;
        private volatile boolean released;
        private Bitmap locked;

        DisplaySurface(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * A camera frame (in sensor orientation) becomes the shown picture. As the camera service
         * does on a device, the buffer carries a display transform: turned clockwise by the sensor
         * orientation (upright on a portrait display), and for a front camera then mirrored (the
         * preview acts as a mirror; photos are not mirrored).
         */
        void show(int sensorOrientation, boolean front) {
            if (!released) {
                Bitmap frame = SheetPicture.frame(width, height, sensorOrientation);
                rotation = sensorOrientation;
                mirror = front;
                shown = frame;
            }
        }

        /** Draws the shown buffer with its display transform so that it fills width x height. */
        void paint(Canvas canvas, int viewWidth, int viewHeight) {
            Bitmap frame = shown;
            if (frame == null || viewWidth <= 0 || viewHeight <= 0) {
                return;
            }
            int r = rotation;
            float bw = frame.getWidth();
            float bh = frame.getHeight();
            Matrix m = new Matrix();
            m.postTranslate(-bw / 2f, -bh / 2f);
            m.postRotate(r);
            if (mirror) {
                m.postScale(-1f, 1f);
            }
            boolean turned = r % 180 != 0;
            m.postScale(viewWidth / (turned ? bh : bw), viewHeight / (turned ? bw : bh));
            m.postTranslate(viewWidth / 2f, viewHeight / 2f);
            canvas.drawBitmap(frame, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        }

        @Override
        public boolean isValid() {
            return !released;
        }

        @Override
        public void release() {
            released = true;
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            locked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            return new Canvas(locked);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            rotation = 0;
            mirror = false;
            shown = locked;
        }
    }

    @Override
    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    @Implementation
    protected void onAttachedToWindow() {}

    @Implementation
    protected void draw(Canvas canvas) {
        paint(canvas);
    }

    @Implementation
    protected void dispatchDraw(Canvas canvas) {
        paint(canvas);
    }

    private void paint(Canvas canvas) {
        DisplaySurface surface = holder.surface;
        if (surface != null) {
            surface.paint(canvas, view.getWidth(), view.getHeight());
        }
    }

    /** The surface this view shows, or null before CameraX asked for one. */
    DisplaySurface surface() {
        return holder.surface;
    }

    final class DisplayHolder implements SurfaceHolder {
        private final List<Callback> callbacks = new ArrayList<>();
        volatile DisplaySurface surface;

        @Override public void addCallback(Callback callback) { callbacks.add(callback); }
        @Override public void removeCallback(Callback callback) { callbacks.remove(callback); }
        /**
         * Always false here; a device SurfaceView reports true while it is calling surfaceCreated.
         */
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) {}
        /**
         * Ignored here, so a fixed size stays; on a device this returns the surface to the view's
         * layout size.
         */
        @Override public void setSizeFromLayout() {}
        /**
         * The format is ignored and surfaceChanged always reports RGBA_8888; a device SurfaceView
         * takes the requested format.
         */
        @Override public void setFormat(int format) {}
        @Override public void setKeepScreenOn(boolean screenOn) {}

        @Override
        public void setFixedSize(int width, int height) {
            DisplaySurface old = surface;
            if (old != null && old.width == width && old.height == height) {
                return;
            }
            DisplaySurface created = new DisplaySurface(width, height);
            surface = created;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Callback c : new ArrayList<>(callbacks)) {
                    if (old != null) {
                        c.surfaceDestroyed(this);
                    }
                    c.surfaceCreated(this);
                    c.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
                }
                if (old != null) {
                    old.release();
                }
            });
        }

        @Override public Canvas lockCanvas() { return surface == null ? null : surface.lockCanvas(null); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { if (surface != null) surface.unlockCanvasAndPost(canvas); }
        @Override public Rect getSurfaceFrame() { return surface == null ? new Rect() : new Rect(0, 0, surface.width, surface.height); }
        @Override public Surface getSurface() { return surface; }
    }
}
