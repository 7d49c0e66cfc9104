package app.ui;

/**
 * An ARGB image held as packed colour ints, row by row: the pixel at (x, y) is
 * pixels[y * width + x]. Filters, palette matching and scaling read and build these.
 */
public final class ArgbImage {
    public final int width;
    public final int height;
    /**
     * The array is stored as passed, not copied. Example: with width 4, pixel (1, 2) is pixels[9].
     */
    public final int[] pixels;

    public ArgbImage(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
