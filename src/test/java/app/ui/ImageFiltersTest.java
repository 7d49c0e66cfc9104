/*
 * Runs ImageFilters.applyFilter for every ColourTab on a 40×40 picture with known colours and
 * asserts a property of each filter's output, mostly exact pixel values. A second test feeds a
 * list of EditSteps to Helpers.applyEdits and checks that they run in list order and that
 * ColourEffects reads its parameter string. The switch's default throws, so a newly added
 * ColourTab fails the first test until it gets a case here.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.Helpers;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** The 19 filters of the template's filter strip and the chain the editor runs. */
public class ImageFiltersTest {
    /**
     * Side length of the square test picture. at() uses it as the row stride.
     */
    private static final int W = 40;
    /**
     * Shorthand for the black value that edge, outline, mark and grid filters draw.
     */
    private static final int B = ImageFilters.BLACK;

    // Left half dark red, right half near white, blue rising with y (80 colours).
    private static ArgbImage picture() {
        // Row-major layout: index i is x = i % W and y = i / W. For example, (0,0) is (60,20,10)
        // and (39,39) is (250,250,239).
        int[] p = new int[W * W];
        for (int i = 0; i < p.length; i++) {
            int x = i % W, y = i / W;
            p[i] = x < 20 ? ImageFilters.argb(255, 60, 20, 10 + y) : ImageFilters.argb(255, 250, 250, 200 + y);
        }
        return new ArgbImage(W, W, p);
    }

    private static int at(ArgbImage b, int x, int y) {
        // Only valid for images W pixels wide, which every output of applyFilter here is.
        return b.pixels[y * W + x];
    }

    private static int grey(int v) {
        return ImageFilters.argb(255, v, v, v);
    }

    /**
     * The set of distinct ARGB values, used to count colours or compare them as sets.
     */
    private static Set<Integer> colours(ArgbImage b) {
        Set<Integer> set = new HashSet<>();
        for (int p : b.pixels) set.add(p);
        return set;
    }

    @Test
    public void eachFilterChangesThePictureInItsOwnWay() {
        ArgbImage src = picture();
        for (ColourTab tab : ColourTab.values()) {
            // Every tab runs with 2 as its third argument and null as its fourth. Threshold is run
            // again below with ColourTab.Threshold in the fourth argument.
            ArgbImage out = ImageFilters.applyFilter(src, tab, 2, null);
            String m = tab.name();
            // No filter may change the pixel count.
            assertEquals(m, W * W, out.pixels.length);
            switch (tab) {
                case ColourEffects: // neutral values leave it as it is
                    assertArrayEquals(m, src.pixels, out.pixels);
                    break;
                case ColourPalette: // 8 colours near the originals
                    // At most 8 colours remain out of 80, and each pixel stays close to its source
                    // colour.
                    assertTrue(m, colours(out).size() <= 8 && colours(src).size() == 80);
                    for (int i = 0; i < out.pixels.length; i++) {
                        // The mask 0xffff00 covers red and green, which must stay identical, while
                        // blue may move by at most 12.
                        assertTrue(m, Math.abs((out.pixels[i] & 0xff) - (src.pixels[i] & 0xff)) <= 12
                                && ((out.pixels[i] ^ src.pixels[i]) & 0xffff00) == 0);
                    }
                    break;
                case ColourPoster:
                    // The output values fit four levels 0, 85, 170 and 255, each channel going to
                    // the nearest: 60→85, 20→0, 10→0, and on the right 250→255 and 200→170.
                    assertEquals(m, ImageFilters.argb(255, 85, 0, 0), at(out, 0, 0));
                    assertEquals(m, ImageFilters.argb(255, 255, 255, 170), at(out, 39, 0));
                    break;
                case Sepia: // (60,20,10) through the sepia matrix
                    // The common sepia red row gives 0.393·60 + 0.769·20 + 0.189·10 ≈ 40.9, which
                    // rounds to 41.
                    assertEquals(m, ImageFilters.argb(255, 41, 36, 28), at(out, 0, 0));
                    break;
                case Greyscale:
                    // 28 matches the weights 0.2126·60 + 0.7152·20 + 0.0722·10 ≈ 27.8.
                    assertEquals(m, grey(28), at(out, 0, 0));
                    break;
                case Posterize: // two grey levels
                    assertEquals(m, Set.of(grey(0), grey(255)), colours(out));
                    break;
                case ValueStudy: // the darkest band is not black
                    assertEquals(m, Set.of(grey(94), grey(255)), colours(out));
                    break;
                case Cartoon:
                    // The dark half becomes a lighter red, and the column at x = 19, where the
                    // halves meet, is drawn black.
                    assertEquals(m, ImageFilters.argb(255, 119, 51, 51), at(out, 0, 0));
                    assertEquals(m, B, at(out, 19, 5));
                    break;
                case ThreeTone:
                    assertEquals(m, Set.of(grey(0), grey(255)), colours(out));
                    // At x = 20, the first column of the bright half, the edge is black.
                    assertEquals(m, B, at(out, 20, 5));
                    break;
                case ColourEdges:
                    assertTrue(m, ImageFilters.red(at(out, 0, 5)) < 20); // dark away from edges
                    // The column at the colour boundary gets full red.
                    assertEquals(m, 255, ImageFilters.red(at(out, 19, 5)));
                    break;
                case Blur:
                    // Column 0 lies 19 px from the boundary and is unchanged, while x = 19 mixes
                    // the two halves, so its red falls between 60 and 250.
                    assertEquals(m, at(src, 0, 20), at(out, 0, 20));
                    int r = ImageFilters.red(at(out, 19, 20));
                    assertTrue(m, r > 60 && r < 250);
                    break;
                case Outlines:
                    // The value 0 means a fully transparent pixel: away from edges only the
                    // outline layer shows.
                    assertEquals(m, 0, at(out, 0, 5));
                    assertEquals(m, B, at(out, 19, 5));
                    break;
                case Threshold:
                    assertEquals(m, B, at(out, 0, 0));
                    assertEquals(m, ImageFilters.WHITE, at(out, 39, 0));
                    ArgbImage inverted = ImageFilters.applyFilter(src, tab, 0, ColourTab.Threshold);
                    // With ColourTab.Threshold in the fourth argument and 0 as the third, the dark
                    // corner comes out white where it is black above.
                    assertEquals(m, ImageFilters.WHITE, at(inverted, 0, 0));
                    break;
                case Stretch:
                    assertEquals(m, grey(0), at(out, 0, 0));
                    assertEquals(m, grey(255), at(out, 39, 39));
                    // The darkest pixel maps to 0 and the brightest to 255, and the bright half
                    // stays near the top.
                    assertTrue(m, (at(out, 39, 0) & 0xff) > 240);
                    break;
                case Equalize: // the bright half is spread over the upper half of the range, not stretched
                    assertEquals(m, grey(0), at(out, 0, 0));
                    assertEquals(m, grey(255), at(out, 39, 39));
                    int v = at(out, 39, 0) & 0xff;
                    assertTrue(m + " " + v, v > 100 && v < 160);
                    break;
                case Mirror:
                    assertEquals(m, at(src, 39, 7), at(out, 0, 7));
                    // Columns swap as x ↔ 39 − x.
                    assertEquals(m, at(src, 0, 7), at(out, 39, 7));
                    break;
                case CornerMarks: // cross of size 6 at (8, 8)
                    assertEquals(m, B, at(out, 8, 8));
                    assertEquals(m, B, at(out, 2, 8));
                    // The opposite mark is centred at (31,31), which is 39 − 8, and its arm
                    // reaches (31,37).
                    assertEquals(m, B, at(out, 31, 37));
                    // x = 1 lies beyond the arm of length 6, and the centre of the picture is left
                    // unmarked.
                    assertEquals(m, at(src, 1, 8), at(out, 1, 8));
                    assertEquals(m, at(src, 20, 20), at(out, 20, 20));
                    break;
                case FineGrid: // lines every 5 px
                    assertEquals(m, B, at(out, 5, 2));
                    assertEquals(m, B, at(out, 2, 35));
                    // (3,3) lies between the lines, so it keeps its source colour.
                    assertEquals(m, at(src, 3, 3), at(out, 3, 3));
                    break;
                case ThirdsGrid: // lines at 0, 13 and 27
                    // 40/3 ≈ 13.3 and 80/3 ≈ 26.7, so the lines fall at 13 and 27.
                    assertEquals(m, B, at(out, 13, 2));
                    assertEquals(m, B, at(out, 27, 6));
                    assertEquals(m, at(src, 5, 2), at(out, 5, 2));
                    break;
                default:
                    // Any tab without a case fails the test by name.
                    throw new AssertionError("untested filter " + m);
            }
        }
    }

    @Test
    public void stepsRunInOrderAndColourEffectsUseTheirValues() {
        ArgbImage src = picture();
        // Order matters: greyscale first, then the mirror moves the grey of (0,0) to (39,0), then
        // the effects string adds brightness.
        ArgbImage out = Helpers.applyEdits(src, Arrays.asList(new EditStep(ColourTab.Greyscale, 0, ""),
                new EditStep(ColourTab.Mirror, 0, ""), new EditStep(ColourTab.ColourEffects, 0, "0.5;0;0;0")));
        // Grey 28 + 64 = 92.
        assertEquals(grey(28 + 64), at(out, 39, 0)); // grey, mirrored, then 64 levels brighter
        ArgbImage warm = Helpers.applyEdits(src, Arrays.asList(new EditStep(ColourTab.ColourEffects, 0, "0;0;-1;0.5")));
        // Without saturation the pixel is grey 28. Warmer raises red to 51 and lowers blue to 11.
        assertEquals(ImageFilters.argb(255, 51, 31, 11), at(warm, 0, 0)); // no saturation, then warmer
    }
}
