/*
 * Wraps bytes as an Image: one JPEG plane with zero strides, or three packed I420 planes (U and V
 * at half size rounded up, pixel stride 1). getTransform and getScalingMode are fixed at 0. close
 * calls the owner's released() once, after which getPlanes throws.
 */
package stubs.camera;

// Stand-in for the camera device on the host (Robolectric has no camera). Not part of the app.
// One camera frame in an ImageReader of the stand-in: JPEG bytes in one plane, or YUV_420_888 in
// three planes (I420 layout).

import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;

final class FrameImage extends Image {
    private final ShadowImageReaderStandIn owner;
    private final int format;
    private final int width;
    private final int height;
    private long timestamp;
    private final Plane[] planes;
    private boolean closed;

    private FrameImage(ShadowImageReaderStandIn owner, int format, int width, int height, long timestamp, Plane[] planes) {
        this.owner = owner;
        this.format = format;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.planes = planes;
    }

    static FrameImage jpeg(ShadowImageReaderStandIn owner, int width, int height, long timestamp, byte[] jpeg) {
        return new FrameImage(owner, ImageFormat.JPEG, width, height, timestamp,
            new Plane[] {new FramePlane(ByteBuffer.wrap(jpeg), 0, 0)});
    }

    static FrameImage i420(ShadowImageReaderStandIn owner, int width, int height, long timestamp, byte[] i420) {
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        ByteBuffer all = ByteBuffer.wrap(i420.clone());
        return new FrameImage(owner, ImageFormat.YUV_420_888, width, height, timestamp, new Plane[] {
            new FramePlane(slice(all, 0, width * height), width, 1),
            new FramePlane(slice(all, width * height, cw * ch), cw, 1),
            new FramePlane(slice(all, width * height + cw * ch, cw * ch), cw, 1)});
    }

    private static ByteBuffer slice(ByteBuffer all, int offset, int length) {
        ByteBuffer b = all.duplicate();
        b.position(offset);
        b.limit(offset + length);
        return b.slice();
    }

    @Override public int getFormat() { return format; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public long getTimestamp() { return timestamp; }
    @Override public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    @Override public int getTransform() { return 0; }
    @Override public int getScalingMode() { return 0; }

    @Override
    public Plane[] getPlanes() {
        if (closed) {
            throw new IllegalStateException("Image is already closed");
        }
        return planes;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            owner.released();
        }
    }

    private static final class FramePlane extends Plane {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return pixelStride; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }
}
