package app.ui;

/**
 * A grey-level image of luma values (0 to 255 as floats), row by row: the value at (x, y) is
 * pixels[y * width + x]. Made by ImageUtils.downscaleToGray and compared by
 * ImageUtils.normalizedCorrelation.
 */
public final class GrayImage {
    public final int width;
    public final int height;
    public final float[] pixels;

    /**
     * Readers index pixels[y * width + x], so a 4 × 3 image needs 12 values.
     */
    public GrayImage(int width, int height, float[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
