package stubs.camera;

// Stand-in for the camera device on the host (Robolectric has no camera). Not part of the app.
// An ImageReader's buffer queue is native; the host has none that a camera can fill. For the
// camera formats (JPEG for ImageCapture, YUV_420_888 for ImageAnalysis) this shadow keeps a small
// queue of FrameImage objects that the stand-in camera fills, and tells the reader's listener as
// the real queue does. Readers of other formats (Robolectric's own screenshots) are left to
// Robolectric's native ImageReader.

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(value = ImageReader.class, callNativeMethodsByDefault = true)
public class ShadowImageReaderStandIn {
    @RealObject private ImageReader reader;
    private final ArrayDeque<Image> queued = new ArrayDeque<>();
    private int acquired;
    private boolean closed;
    private ReaderSurface surface;

    /** The surface of a reader; the stand-in camera writes frames into it. */
    static final class ReaderSurface extends Surface {
        final ShadowImageReaderStandIn owner;
        private volatile boolean released;

        ReaderSurface(ShadowImageReaderStandIn owner) {
            this.owner = owner;
        }

        @Override
        public boolean isValid() {
            return !released && !owner.closed;
        }

        @Override
        public void release() {
            released = true;
        }
    }

    @ForType(ImageReader.class)
    interface Original {
        @Direct Surface getSurface();
        @Direct Image acquireNextImage();
        @Direct Image acquireNextImageNoThrowISE();
        @Direct Image acquireLatestImage();
        @Direct void discardFreeBuffers();
        @Direct void close();
    }

    /** Like Robolectric's native ImageReader: the class is set up once the native runtime is loaded. */
    @Implementation
    protected static void __staticInitializer__() {}

    /** Whether the stand-in camera fills this reader. */
    private boolean camera() {
        int format = reader.getImageFormat();
        return format == ImageFormat.JPEG || format == ImageFormat.YUV_420_888;
    }

    private Original original() {
        return reflector(Original.class, reader);
    }

    /** Robolectric's native ImageReader method (bound by its native runtime in NATIVE graphics mode). */
    private Object callNative(String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method m = ImageReader.class.getDeclaredMethod("$$robo$$" + name + "$nativeBinding", types);
            m.setAccessible(true);
            return m.invoke(reader, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("camera stand-in: no native ImageReader." + name, e);
        }
    }

    /** Camera readers get no native buffer queue (the stand-in fills them); others keep Robolectric's. */
    @Implementation
    protected void nativeInit(Object weakSelf, int w, int h, int maxImages, long usage, int halFormat, int dataSpace) {
        if (!camera()) {
            callNative("nativeInit", new Class<?>[] {Object.class, int.class, int.class, int.class, long.class, int.class, int.class},
                weakSelf, w, h, maxImages, usage, halFormat, dataSpace);
        }
    }

    @Implementation
    protected Surface nativeGetSurface() {
        return camera() ? getSurface() : (Surface) callNative("nativeGetSurface", new Class<?>[0]);
    }

    @Implementation
    protected void nativeClose() {
        if (!camera()) {
            callNative("nativeClose", new Class<?>[0]);
        }
    }

    @Implementation
    protected void nativeDiscardFreeBuffers() {
        if (!camera()) {
            callNative("nativeDiscardFreeBuffers", new Class<?>[0]);
        }
    }

    @Implementation
    protected Surface getSurface() {
        if (!camera()) {
            return original().getSurface();
        }
        synchronized (this) {
            if (surface == null) {
                surface = new ReaderSurface(this);
            }
            return surface;
        }
    }

    @Implementation
    protected Image acquireNextImage() {
        if (!camera()) {
            return original().acquireNextImage();
        }
        synchronized (this) {
            if (closed) {
                throw new IllegalStateException("ImageReader is closed");
            }
            Image image = queued.poll();
            if (image != null) {
                acquired++;
            }
            return image;
        }
    }

    @Implementation
    protected Image acquireNextImageNoThrowISE() {
        if (!camera()) {
            return original().acquireNextImageNoThrowISE();
        }
        return acquireNextImage();
    }

    @Implementation
    protected Image acquireLatestImage() {
        if (!camera()) {
            return original().acquireLatestImage();
        }
        synchronized (this) {
            if (closed) {
                throw new IllegalStateException("ImageReader is closed");
            }
            while (queued.size() > 1) {
                queued.poll();
            }
            return acquireNextImage();
        }
    }

    @Implementation
    protected void discardFreeBuffers() {
        // Camera readers ignore this; on a device it frees the reader's unused buffers.
        if (!camera()) {
            original().discardFreeBuffers();
        }
    }

    @Implementation
    protected void close() {
        if (!camera()) {
            original().close();
            return;
        }
        // Images already acquired stay usable here; on a device closing the reader makes them
        // throw IllegalStateException.
        synchronized (this) {
            closed = true;
            queued.clear();
        }
    }

    void released() {
        synchronized (this) {
            acquired--;
        }
    }

    /** A camera frame arrives: queued if a buffer is free (else dropped, as on a device), then the listener is told. */
    void deliver(long timestamp, int sensorOrientation, int jpegOrientation) {
        int w = reader.getWidth();
        int h = reader.getHeight();
        int format = reader.getImageFormat();
        Image image;
        synchronized (this) {
            if (closed || queued.size() + acquired >= reader.getMaxImages()) {
                return;
            }
            if (format == ImageFormat.JPEG) {
                image = FrameImage.jpeg(this, w, h, timestamp, SheetPicture.jpeg(w, h, sensorOrientation, jpegOrientation));
            } else if (format == ImageFormat.YUV_420_888) {
                image = FrameImage.i420(this, w, h, timestamp, SheetPicture.i420(w, h, sensorOrientation));
            } else {
                return;
            }
            queued.add(image);
        }
        ImageReader.OnImageAvailableListener listener = ReflectionHelpers.getField(reader, "mListener");
        Executor executor = ReflectionHelpers.getField(reader, "mListenerExecutor");
        if (listener == null) {
            return;
        }
        if (executor == null) {
            listener.onImageAvailable(reader);
        } else {
            executor.execute(() -> listener.onImageAvailable(reader));
        }
    }
}
