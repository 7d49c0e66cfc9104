/*
 * Renders an overlay bitmap into one encoder frame and submits it. run clears the encoder's shared
 * frame bitmap to black and draws the overlay scaled to fit and centred. It then reads the pixels
 * back into the encoder's int buffer, splits them into Y, U and V planes with convertToYuv420, and
 * calls encodeFrame with the stored timestamp, then drainEncoder.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public final class BitmapYuvConverter implements Runnable {
    public final TimelapseEncoder recorder;
    public final Bitmap overlay;
    public final long timestamp;

    public BitmapYuvConverter(TimelapseEncoder recorder, Bitmap overlay, long timestamp) {
        this.recorder = recorder;
        this.overlay = overlay;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        TimelapseEncoder recorder = this.recorder;
        Canvas canvas = new Canvas(recorder.frameBitmap);
        canvas.drawColor(Color.BLACK);
        int width = recorder.width;
        float w = width;
        Bitmap bitmap = this.overlay;
        float widthRatio = w / bitmap.getWidth();
        int height = recorder.height;
        float h = height;
        // The smaller ratio fits the whole overlay inside the frame. Example: a 1000x1000 overlay
        // in a 1280x720 frame gets scale 0.72 and size 720x720, placed from x 280 to 1000 and from
        // y 0 to 720.
        float scale = Math.min(widthRatio, h / bitmap.getHeight());
        float scaledWidth = bitmap.getWidth() * scale;
        float scaledHeight = bitmap.getHeight() * scale;
        // letterbox the overlay centred in the frame
        canvas.drawBitmap(bitmap, null,
                new RectF((w - scaledWidth) / 2, (h - scaledHeight) / 2, (w + scaledWidth) / 2, (h + scaledHeight) / 2),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        int stride = recorder.width;
        recorder.frameBitmap.getPixels(recorder.pixels, 0, stride, 0, 0, stride, recorder.height);
        convertToYuv420(recorder.pixels, recorder.yBuffer, recorder.uBuffer, recorder.vBuffer, width, height);
        recorder.encodeFrame(this.timestamp, false);
        recorder.drainEncoder(false);
    }

    /** Converts ARGB pixels into separate Y, U and V planes, with U and V subsampled 2x2. */
    private static void convertToYuv420(int[] pixels, byte[] y, byte[] u, byte[] v, int width, int height) {
        int pixelIndex = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int rgb = pixels[pixelIndex];
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;

                // Fixed-point weights scaled by 256: the +128 rounds before the shift and the +16
                // offsets luma. White gives 235 and black gives 16; the byte cast keeps the low
                // eight bits.
                y[pixelIndex] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);

                if (i % 2 == 0 && j % 2 == 0) {
                    int uvIndex = (i / 2) * (width / 2) + (j / 2);
                    u[uvIndex] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[uvIndex] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
                pixelIndex++;
            }
        }
    }
}
