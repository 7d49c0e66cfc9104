/*
 * Applies one of nineteen filters, chosen by the ordinal of a ColourTab value, to an ArgbImage.
 * applyFilter dispatches on that ordinal to per-pixel colour maps, a blur made of two separable
 * convolve passes, an edge map built on that blur, luminance-histogram stretches, or overlays
 * drawn with fillRect. The shared helpers red, green, argb, luminance and posterize handle channel
 * extraction, clamped packing and quantising for every branch. Most per-pixel branches keep each
 * source alpha; branches 9, 11 and 12 write fixed alpha instead.
 */
package app.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptySet;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.ranges.RangesKt;
import app.render.ImageUtils;

/**
 * Filters over ARGB pixels held as packed ints, alpha in the top byte and blue in the low byte;
 * every filter returns a new ArgbImage of the same width and height.
 */
public abstract class ImageFilters {
    public static final int BLACK = argb(255, 0, 0, 0);
    public static final int WHITE = argb(255, 255, 255, 255);

    /**
     * intensity is read only by branch 5 and thresholdMode only by branch 12; every other branch
     * ignores both.
     */
    public static ArgbImage applyFilter(ArgbImage source, ColourTab filter, int intensity, ColourTab thresholdMode) {
        int ordinal = filter.ordinal();
        int[] pixels = source.pixels;
        int height = source.height;
        int width = source.width;
        switch (ordinal) {
            case 0:
                return common.Helpers.colourEffects(source, new ColourEffectValues(9));
            case 1:
                return PaletteExtractor.extract(source, 8).applyPalette(source, EmptySet.INSTANCE);
            case 2: {
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    int p = pixels[i];
                    // Each channel snaps to 4 levels, 0, 85, 170 and 255; for example red 100
                    // gives round(100/85) = 1, so 85.
                    result[i] = argb(p >>> 24, posterize(red(p), 4), posterize(green(p), 4), posterize(p & 0xff, 4));
                }
                return new ArgbImage(width, height, result);
            }
            case 3: {
                // sepia tone
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    int p = pixels[i];
                    double r = red(p);
                    double g = green(p);
                    double b = p & 0xff;
                    // Each output channel is a weighted sum of all three inputs and can pass 255,
                    // which argb clamps; white gives red about 344 and green about 307, both
                    // clamped to 255, and blue about 239.
                    result[i] = argb(p >>> 24, ImageUtils.roundToInt(0.189 * b + (0.769 * g + 0.393 * r)),
                            ImageUtils.roundToInt(0.168 * b + (0.686 * g + 0.349 * r)),
                            ImageUtils.roundToInt(b * 0.131 + (g * 0.534 + r * 0.272)));
                }
                return new ArgbImage(width, height, result);
            }
            case 4: {
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    int p = pixels[i];
                    int luminance = luminance(p);
                    result[i] = argb(p >>> 24, luminance, luminance, luminance);
                }
                return new ArgbImage(width, height, result);
            }
            case 5: {
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    int p = pixels[i];
                    // Clamping to 2..16 keeps posterize from getting a single level, so 0 or a
                    // negative intensity still gives two-level output.
                    int level = posterize(luminance(p), RangesKt.coerceIn(intensity, 2, 16));
                    result[i] = argb(p >>> 24, level, level, level);
                }
                return new ArgbImage(width, height, result);
            }
            case 6: {
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    int p = pixels[i];
                    // luminance*5/256 is integer division and gives a band 0..4, so the grey is
                    // 255*0.78^(4-band): band 0 gives about 94, band 3 about 199 and band 4 gives
                    // 255.
                    int level = ImageUtils.roundToInt(Math.pow(0.78, 4 - luminance(p) * 5 / 256) * 255);
                    result[i] = argb(p >>> 24, level, level, level);
                }
                return new ArgbImage(width, height, result);
            }
            case 7: {
                int length = pixels.length;
                int[] faded = new int[length];
                for (int i = 0; i < length; i++) {
                    int p = pixels[i];
                    // Colours are posterized to 4 levels and then squeezed into 51..255: level 0
                    // becomes 51 and 255 stays 255.
                    faded[i] = argb(p >>> 24, ImageUtils.roundToInt(posterize(red(p), 4) * 0.8 + 51.0),
                            ImageUtils.roundToInt(posterize(green(p), 4) * 0.8 + 51.0),
                            ImageUtils.roundToInt(posterize(p & 0xff, 4) * 0.8 + 51.0));
                }
                int[] edges = edgeMap(blur(source));
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    // Pixels whose edge strength is above 90 become black outlines over the faded
                    // colour.
                    result[i] = edges[i] > 90 ? BLACK : faded[i];
                }
                return new ArgbImage(width, height, result);
            }
            case 8: {
                int length = pixels.length;
                int[] shaded = new int[length];
                for (int i = 0; i < length; i++) {
                    int p = pixels[i];
                    // Three grey levels: 0, a middle grey near 128 and 255.
                    int level = posterize(luminance(p), 3);
                    shaded[i] = argb(p >>> 24, level, level, level);
                }
                int[] edges = edgeMap(blur(source));
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    result[i] = edges[i] > 90 ? BLACK : shaded[i];
                }
                return new ArgbImage(width, height, result);
            }
            case 9: {
                int[] edges = edgeMap(blur(source));
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    int p = pixels[i];
                    int r = red(p);
                    int g = green(p);
                    int b = p & 0xff;
                    int max = Math.max(r, Math.max(g, b));
                    // Guards the division below: a black pixel gets max 1, so scale is 255 and its
                    // channels stay 0.
                    if (max < 1) {
                        max = 1;
                    }
                    // brightest channel is scaled to full intensity, then dimmed where there are no edges
                    double scale = 255.0 / max;
                    // Edge strength 80 or more gives full brightness; 40 gives half, and a flat
                    // area goes to black.
                    double strength = Math.min(1.0, edges[i] / 80.0);
                    // Alpha is forced to 255 here, unlike the branches that copy the source alpha.
                    result[i] = argb(255, ImageUtils.roundToInt(red(p) * scale * strength),
                            ImageUtils.roundToInt(green(p) * scale * strength), ImageUtils.roundToInt(b * scale * strength));
                }
                return new ArgbImage(width, height, result);
            }
            case 10:
                return blur(source);
            case 11: {
                int[] edges = edgeMap(blur(source));
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    // Black lines on fully transparent pixels (0), with a lower cut-off of 70 than
                    // the outline branches.
                    result[i] = edges[i] > 70 ? BLACK : 0;
                }
                return new ArgbImage(width, height, result);
            }
            case 12: {
                // With Threshold as the mode the output is inverted: pixels of luminance 128 or
                // more become black and darker ones white; any other mode makes bright pixels
                // white.
                boolean isInverted = thresholdMode == ColourTab.Threshold;
                int invertedBit = isInverted ? 1 : 0;
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (luminance(pixels[i]) >= 128 ? 1 : 0) != invertedBit ? WHITE : BLACK;
                }
                return new ArgbImage(width, height, result);
            }
            case 13: {
                // stretch luminance between the 1st and 99th percentile
                int[] histogram = histogram(source);
                // total * 0.01 is a double, so with 50 pixels the cut is the first level whose
                // running count reaches 0.5, that is, the first non-empty level.
                int total = pixels.length;
                int low = 255;
                int countLow = 0;
                for (int level = 0; level < 256; level++) {
                    countLow += histogram[level];
                    if (countLow >= total * 0.01d) {
                        low = level;
                        break;
                    }
                }
                // hi is at least low + 1, so hi - low below is never zero, even when every pixel
                // has the same luminance.
                int lo = low + 1;
                int high = 255;
                int countHigh = 0;
                for (int level = 0; level < 256; level++) {
                    countHigh += histogram[level];
                    if (countHigh >= total * 0.99d) {
                        high = level;
                        break;
                    }
                }
                int hi = Math.max(lo, high);
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    int p = pixels[i];
                    // For example low 0 and hi 51 map luminance 10 to 50, and anything above 51
                    // clamps to 255.
                    int stretched = RangesKt.coerceIn(ImageUtils.roundToInt((luminance(p) - low) * 255.0d / (hi - low)), 0, 255);
                    result[i] = argb(p >>> 24, stretched, stretched, stretched);
                }
                return new ArgbImage(width, height, result);
            }
            case 14: {
                // histogram equalisation of the luminance
                int[] histogram = histogram(source);
                int[] cumulative = new int[256];
                int runningTotal = 0;
                for (int level = 0; level < 256; level++) {
                    runningTotal += histogram[level];
                    cumulative[level] = runningTotal;
                }
                // Finds the first non-empty level; its cumulative count is cdfMin. The loop
                // returns inside, so for any image with pixels it stops at that level.
                for (int level = 0; level < 256; level++) {
                    int cdfMin = cumulative[level];
                    if (cdfMin > 0) {
                        int length = pixels.length;
                        int[] result = new int[length];
                        for (int i = 0; i < length; i++) {
                            int p = pixels[i];
                            int luminance = luminance(p);
                            // When every pixel shares one luminance, length equals cdfMin and the
                            // denominator would be zero, so the original grey is kept.
                            if (length != cdfMin) {
                                // For example 100 pixels, cdfMin 10 and a level whose cumulative
                                // count is 28 give (28-10)*255/90 = 51.
                                luminance = ImageUtils.roundToInt((cumulative[luminance] - cdfMin) * 255.0d / (length - cdfMin));
                            }
                            result[i] = argb(p >>> 24, luminance, luminance, luminance);
                        }
                        return new ArgbImage(width, height, result);
                    }
                }
                // Reached only for an image with no pixels, since then no cumulative count is
                // positive.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            case 15: {
                int length = pixels.length;
                int[] result = new int[length];
                for (int i = 0; i < length; i++) {
                    int y = i / width;
                    // Horizontal mirror: column x of row y reads column width-1-x of the same row.
                    result[i] = pixels[width - 1 - i % width + y * width];
                }
                return new ArgbImage(width, height, result);
            }
            case 16: {
                // crosshair marks near each corner
                int[] marked = Arrays.copyOf(pixels, pixels.length);
                Pair[] corners = new Pair[4];
                int w = source.width;
                int h = source.height;
                // Sizes follow the shorter side with floors: a 300x200 image gets gap 10, arm
                // half-length 6 and stroke 1.
                int gap = Math.max(8, Math.min(w, h) / 20);
                int size = Math.max(6, Math.min(w, h) / 30);
                int stroke = Math.max(1, Math.min(w, h) / 400);
                corners[0] = new Pair(gap, gap);
                int right = w - 1 - gap;
                corners[1] = new Pair(right, gap);
                int bottom = h - 1 - gap;
                corners[2] = new Pair(gap, bottom);
                corners[3] = new Pair(right, bottom);
                for (Pair corner : (List<Pair>) kotlin.collections.CollectionsKt.listOf(corners)) {
                    int x = ((Number) corner.getFirst()).intValue();
                    int y = ((Number) corner.getSecond()).intValue();
                    // A horizontal and then a vertical bar of half-length size, centred on the
                    // corner point; fillRect drops anything outside the image.
                    fillRect(marked, w, h, x - size, y, x + size, y, stroke, BLACK);
                    fillRect(marked, w, h, x, y - size, x, y + size, stroke, BLACK);
                }
                return new ArgbImage(w, h, marked);
            }
            case 17:
                return addGrid(source, 8);
            case 18:
                return addGrid(source, 3);
            default:
                // Ordinals above 18 reach this throw.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static int red(int color) {
        return color >> 16 & 0xff;
    }

    public static int green(int color) {
        return color >> 8 & 0xff;
    }

    public static int argb(int alpha, int r, int g, int b) {
        // Every component is clamped to 0..255 before packing, so callers may pass out-of-range
        // sums; alpha 255 makes the packed int negative.
        return RangesKt.coerceIn(alpha, 0, 255) << 24 | RangesKt.coerceIn(r, 0, 255) << 16 | RangesKt.coerceIn(g, 0, 255) << 8 | RangesKt.coerceIn(b, 0, 255);
    }

    /**
     * Snaps value to the nearest of levels evenly spaced steps between 0 and 255; callers pass 3,
     * 4 or 2..16. With 4 levels the step is 85, so 130 gives round(1.53) = 2 and then 170.
     */
    public static int posterize(int value, int levels) {
        double step = 255.0d / (levels - 1);
        return RangesKt.coerceIn(ImageUtils.roundToInt(ImageUtils.roundToInt(value / step) * step), 0, 255);
    }

    public static ArgbImage blur(ArgbImage source) {
        // The weights sum to 16, which convolve divides by; one pass along x and one along y give
        // a 5x5 binomial blur.
        int[] kernel = {1, 4, 6, 4, 1};
        return new ArgbImage(source.width, source.height, convolve(source.width, source.height, kernel, convolve(source.width, source.height, kernel, source.pixels, true), false));
    }

    /**
     * passX picks a pass along the row or along the column; samples past an edge clamp to the
     * border pixel. kernel must have 5 entries and the division by 16 is fixed, so kernels summing
     * to 16 keep brightness; the division truncates.
     */
    public static final int[] convolve(int width, int height, int[] kernel, int[] input, boolean passX) {
        int[] output = new int[input.length];
        for (int idx = 0; idx < input.length; idx++) {
            int x = idx % width;
            int y = idx / width;
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            for (int i = -2; i < 3; i++) {
                int position = passX ? x : y;
                int size = passX ? width : height;
                int coord = RangesKt.coerceIn(i + position, 0, size - 1);
                int p = passX ? input[coord + (y * width)] : input[(coord * width) + x];
                int weight = kernel[i + 2];
                // The unsigned shift keeps alpha in 0..255; a signed shift would make the alpha of
                // opaque pixels negative.
                a += (p >>> 24) * weight;
                r += red(p) * weight;
                g += green(p) * weight;
                b += (255 & p) * weight;
            }
            output[idx] = argb(a / 16, r / 16, g / 16, b / 16);
        }
        return output;
    }

    /**
     * Returns one edge strength per pixel, not ARGB: the gradient magnitude of luminance divided
     * by 4 and capped at 255, read with border clamping through valueAt. A hard vertical step from
     * 0 to 255 gives gx = 4*255 = 1020, so the value is 255.
     */
    public static int[] edgeMap(ArgbImage source) {
        int[] luma = new int[source.pixels.length];
        for (int i = 0; i < luma.length; i++) {
            luma[i] = luminance(source.pixels[i]);
        }
        int[] result = new int[luma.length];
        for (int idx = 0; idx < result.length; idx++) {
            int x = idx % source.width;
            int y = idx / source.width;
            int left = x - 1;
            int up = y - 1;
            // Sobel gradients in x and y
            int gx = -valueAt(source.height, source.width, left, up, luma) - (valueAt(source.height, source.width, left, y, luma) * 2) - valueAt(source.height, source.width, left, y + 1, luma) + valueAt(source.height, source.width, x + 1, up, luma) + (valueAt(source.height, source.width, x + 1, y, luma) * 2) + valueAt(source.height, source.width, x + 1, y + 1, luma);
            int gy = -valueAt(source.height, source.width, left, up, luma) - (valueAt(source.height, source.width, x, up, luma) * 2) - valueAt(source.height, source.width, x + 1, up, luma) + valueAt(source.height, source.width, left, y + 1, luma) + (valueAt(source.height, source.width, x, y + 1, luma) * 2) + valueAt(source.height, source.width, x + 1, y + 1, luma);
            result[idx] = Math.min(255, ImageUtils.roundToInt(Math.sqrt((gx * gx) + (gy * gy)) / 4));
        }
        return result;
    }

    // reads src at (x, y) with the coordinates clamped to the image border
    public static final int valueAt(int height, int width, int x, int y, int[] src) {
        int rowOffset = RangesKt.coerceIn(y, 0, height - 1) * width;
        int column = RangesKt.coerceIn(x, 0, width - 1);
        return src[column + rowOffset];
    }

    public static ArgbImage addGrid(ArgbImage source, int divisions) {
        // Lines are drawn on a copy of the array, so the source image is left unchanged.
        int[] pixels = source.pixels.clone();
        int w = source.width;
        int h = source.height;
        int gridColor = BLACK;
        // The shorter side is split into divisions and the same step is used on both axes: a
        // 400x300 image with 3 divisions gets lines every 100 pixels, starting at 0.
        double step = (double) Math.min(w, h) / divisions;
        // The stroke stays 1 until the shorter side reaches 1000.
        int stroke = Math.max(1, Math.min(w, h) / 500);
        double x = 0.0d;
        while (x <= w) {
            fillRect(pixels, w, h, ImageUtils.roundToInt(x), 0, ImageUtils.roundToInt(x), h - 1, stroke, gridColor);
            x += step;
        }
        double y = 0.0d;
        while (y <= h) {
            fillRect(pixels, w, h, 0, ImageUtils.roundToInt(y), w - 1, ImageUtils.roundToInt(y), stroke, gridColor);
            y += step;
        }
        return new ArgbImage(w, h, pixels);
    }

    public static int[] histogram(ArgbImage source) {
        int[] histogram = new int[256];
        for (int p : source.pixels) {
            // The counts across all 256 bins add up to the pixel count, which branches 13 and 14
            // rely on.
            histogram[luminance(p)] = histogram[luminance(p)] + 1;
        }
        return histogram;
    }

    /**
     * Fills the axis-aligned box spanning the two points, widened by strokeWidth/2 on each side,
     * and skips pixels outside width by height. A stroke of 2 widens by 1 each way, so a line is 3
     * pixels thick.
     */
    public static void fillRect(int[] pixels, int width, int height, int x1, int y1, int x2, int y2, int strokeWidth, int color) {
        int half = strokeWidth / 2;
        int minY = Math.min(y1, y2) - half;
        int maxY = Math.max(y1, y2) + half;
        // Reachable only with a negative half, that is, a strokeWidth of -2 or less.
        if (minY > maxY) {
            return;
        }
        int y = minY;
        while (true) {
            int minX = Math.min(x1, x2) - half;
            int maxX = Math.max(x1, x2) + half;
            if (minX > maxX) {
                return;
            }
            int x = minX;
            while (true) {
                if (x >= 0 && x < width && y >= 0 && y < height) {
                    pixels[(y * width) + x] = color;
                }
                if (x == maxX) {
                    break;
                } else {
                    x++;
                }
            }
            if (y == maxY) {
                return;
            } else {
                y++;
            }
        }
    }

    /**
     * Rec. 709 luma weights, which sum to 1, so the result stays within 0..255.
     */
    public static int luminance(int color) {
        double r = red(color) * 0.2126d;
        double g = green(color) * 0.7152d;
        double b = (color & 0xff) * 0.0722d;
        return ImageUtils.roundToInt(r + g + b);
    }
}
