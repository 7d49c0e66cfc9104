/*
 * Encodes bitmaps into an H.264 MP4 timelapse written to a content URI. The constructor opens the
 * descriptor and muxer, sizes the YUV planes and starts the encoder. submitFrame stamps each
 * bitmap with a scaled presentation time and posts a BitmapYuvConverter to the worker thread.
 * encodeFrame copies the packed Y, U and V buffers into an encoder input image. drainEncoder moves
 * encoded output into the muxer and starts it once the output format is known.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class TimelapseEncoder {
    /**
     * Counts samples written to the muxer; codec config and empty buffers are not counted.
     */
    public volatile int frameCount;
    public final Context context;
    public final Uri outputUri;
    public final ParcelFileDescriptor outputDescriptor;
    public final MediaMuxer muxer;
    public final MediaCodec encoder;
    public final HandlerThread workerThread;
    public final Handler workerHandler;
    public final int width;
    public final int height;
    public final int speed;

    public final Bitmap frameBitmap;
    public final int[] pixels;
    /**
     * Packed 4:2:0 planes: Y at full size, U and V at a quarter each; e.g. 640x480 gives 307200
     * and 76800 bytes.
     */
    public final byte[] yBuffer;
    public final byte[] uBuffer;
    public final byte[] vBuffer;
    /**
     * Stays -1 until the encoder reports its output format; drainEncoder writes no samples while
     * it is negative.
     */
    public int videoTrack = -1;

    /**
     * -1 means no frame has been submitted yet; the first submitFrame replaces it with the current
     * time.
     */
    public long startTime = -1;
    public volatile long lastPresentationTime = -1;

    public TimelapseEncoder(final Context context, final Uri outputUri, final int width, final int height,
                     final TimelapseSettings settings) throws IOException {
        this.context = context;
        this.outputUri = outputUri;
        this.width = width;
        this.height = height;

        HandlerThread thread = new HandlerThread("Zeitraffer");
        thread.start();
        workerThread = thread;
        workerHandler = new Handler(thread.getLooper());

        final ParcelFileDescriptor outputDescriptor = context.getContentResolver().openFileDescriptor(outputUri, "rw");
        // Throws if the resolver returns no descriptor, before the muxer is created.
        kotlin.jvm.internal.Intrinsics.checkNotNull(outputDescriptor);
        this.outputDescriptor = outputDescriptor;
        muxer = new MediaMuxer(outputDescriptor.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

        yBuffer = new byte[width * height];
        uBuffer = new byte[(width * height) / 4];
        vBuffer = new byte[(width * height) / 4];

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        frameBitmap = bitmap;
        pixels = new int[width * height];

        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        // Bits per pixel per frame for the chosen quality level, at 30 frames per second.
        int bitrate = kotlin.math.MathKt.roundToInt(((Number) kotlin.collections.CollectionsKt.listOf(new Double[]{0.06d, 0.12d, 0.22d}).get(kotlin.ranges.RangesKt.coerceIn(settings.quality, 0, 2))).doubleValue() * (width * height * 30));
        format.setInteger("bitrate", bitrate);
        format.setInteger("frame-rate", 30);
        // One second between key frames.
        format.setInteger("i-frame-interval", 1);
        MediaCodec codec = MediaCodec.createEncoderByType("video/avc");
        encoder = codec;
        // Configured with no input surface, so each frame goes in through getInputImage.
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        // The speed setting divides elapsed time; it is not frames per second.
        this.speed = settings.speed;
        startTime = -1;
        lastPresentationTime = -1;
    }

    // Presentation time is real time divided by the speed factor, kept strictly increasing.
    public static void submitFrame(TimelapseEncoder encoder, Bitmap bitmap) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // getClass throws a NullPointerException for a null encoder.
        encoder.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "picture");
        if (encoder.startTime < 0) {
            encoder.startTime = elapsedRealtime;
        }
        // Elapsed milliseconds times 1000 give microseconds; e.g. 2000 ms at speed 60 gives
        // 2000000/60 = 33333 us.
        long scaledTime = ((elapsedRealtime - encoder.startTime) * 1000) / encoder.speed;
        // e.g. a previous time of 33333 and a scaled time of 33333 give 33334.
        long presentationTime = Math.max(scaledTime, encoder.lastPresentationTime + 1);
        encoder.lastPresentationTime = presentationTime;
        // The worker Handler runs posts one at a time in order, so frames reach the encoder in
        // timestamp order.
        encoder.workerHandler.post(new BitmapYuvConverter(encoder, bitmap, presentationTime));
    }

    // Writes a tightly packed plane into an image plane, honouring its row and pixel strides.
    public static final void copyPlane(Image.Plane plane, byte[] array, int width, int height) {
        ByteBuffer buffer = plane.getBuffer();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Example: row stride 656 and pixel stride 2 place row 1, column 3 at 662; the
                // absolute put leaves the buffer position unchanged.
                int pos = row * plane.getRowStride() + col * plane.getPixelStride();
                buffer.put(pos, array[row * width + col]);
            }
        }
    }

    public final void drainEncoder(boolean endOfStream) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int waits = 0;
        while (true) {
            // Mid-stream drains poll without waiting; the final drain waits up to 10 ms per poll.
            int outputIndex = encoder.dequeueOutputBuffer(info, endOfStream ? 10000L : 0L);
            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // The final drain gives up after 2 s (200 polls): an end of stream that could not be queued never appears.
                if (!endOfStream || ++waits > 200) break;
                continue;
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The track is added and the muxer started only once the output format is known,
                // before any sample is written.
                videoTrack = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (outputIndex >= 0) {
                ByteBuffer outputBuffer = encoder.getOutputBuffer(outputIndex);
                kotlin.jvm.internal.Intrinsics.checkNotNull(outputBuffer);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Config data travels in the format passed to addTrack, so it is not written
                    // as a sample.
                    info.size = 0;
                }
                if (info.size > 0 && videoTrack >= 0) {
                    muxer.writeSampleData(videoTrack, outputBuffer, info);
                    frameCount++;
                }
                // Every dequeued output buffer is released, written or not, so the codec can reuse
                // it.
                encoder.releaseOutputBuffer(outputIndex, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    public final void encodeFrame(long presentationTimeUs, boolean endOfStream) {
        MediaCodec encoder = this.encoder;
        // Waits up to 10 ms for an input buffer; if none comes free, nothing is queued for this
        // call.
        int inputIndex = encoder.dequeueInputBuffer(10000L);
        if (inputIndex >= 0) {
            if (endOfStream) {
                // An empty buffer flagged end of stream; drainEncoder(true) then waits for that
                // flag to come out.
                this.encoder.queueInputBuffer(inputIndex, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                return;
            }
            Image inputImage = encoder.getInputImage(inputIndex);
            if (inputImage != null) {
                Image.Plane[] planes = inputImage.getPlanes();
                Image.Plane yPlane = planes[0];
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(yPlane, "get(...)");
                copyPlane(yPlane, this.yBuffer, this.width, this.height);
                Image.Plane uPlane = planes[1];
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uPlane, "get(...)");
                // Chroma planes are half width and half height of the frame.
                copyPlane(uPlane, this.uBuffer, this.width / 2, this.height / 2);
                Image.Plane vPlane = planes[2];
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vPlane, "get(...)");
                copyPlane(vPlane, this.vBuffer, this.width / 2, this.height / 2);
                // Size is Y plus two quarter planes, width*height*3/2; e.g. 640x480 gives 460800
                // bytes.
                this.encoder.queueInputBuffer(inputIndex, 0, ((this.width * this.height) * 3) / 2, presentationTimeUs, 0);
            }
        }
    }
}
