package stubs.media;

// Stand-in for a hardware video encoder's input images on the host. Not part of the app.
// Robolectric's MediaCodec (ShadowMediaCodec, configured with addEncoder) passes input buffers
// through, but MediaCodec.getInputImage ends in a native call the host lacks, so it returns null.
// This shadow gives the input buffer as a planar YUV 4:2:0 Image (Y, then U, then V; pixel stride 1,
// row stride the plane's width) of the configured size, as a device's flexible-YUV encoder does.
// It is listed in robolectric.properties; install() registers the device's AVC encoder with input
// buffers that hold a whole frame (the start command and the tests call it before MainActivity starts).

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaFormat;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class ShadowMediaCodecStandIn extends ShadowMediaCodec {

    /** A 4:2:0 frame of up to 1920 x 1440 pixels, the largest the app records. */
    private static final int FRAME_BYTES = 1920 * 1440 * 3 / 2;

    /**
     * Registers the "video/avc" encoder (Robolectric resets its codecs before every test): each queued input
     * frame is passed through as its encoded sample, which Robolectric's muxer writes to the file.
     */
    public static void install() {
        addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new CodecConfig(FRAME_BYTES, FRAME_BYTES, (input, output) -> output.put(input)));
    }

    @Implementation
    protected Image getImage(boolean input, int index) {
        ByteBuffer buffer = getBuffer(input, index);
        if (!input || buffer == null) {
            return null;
        }
        MediaFormat format = getInputFormat();
        return new YuvImage(buffer, format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT));
    }

    /** The three planes of a planar 4:2:0 frame, laid one after another in a codec buffer. */
    static final class YuvImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        YuvImage(ByteBuffer buffer, int width, int height) {
            this.width = width;
            this.height = height;
            int luma = width * height;
            int chroma = luma / 4;
            planes = new Plane[] {
                new YuvPlane(buffer, 0, luma, width),
                new YuvPlane(buffer, luma, chroma, width / 2),
                new YuvPlane(buffer, luma + chroma, chroma, width / 2),
            };
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        /**
         * Close does nothing here, so the planes stay readable. A real Image throws
         * IllegalStateException when it is used after close.
         */
        @Override public void close() { }
    }

    static final class YuvPlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        YuvPlane(ByteBuffer codecBuffer, int offset, int length, int rowStride) {
            ByteBuffer view = codecBuffer.duplicate();
            view.clear();
            view.position(offset);
            view.limit(offset + length);
            this.buffer = view.slice();
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }
}
