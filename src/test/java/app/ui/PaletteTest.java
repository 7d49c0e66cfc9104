/*
 * Tests palette extraction, reducing an image to the palette, and edits to palette entries, all on
 * a striped test image. Each test gets a Palette from PaletteExtractor.extract. It then runs
 * applyPalette and compares the result with the palette's before and after lists. Edited or
 * removed colours are checked the same way, on a new Palette built from those lists. The tests
 * also cover encoding removed indices into an EditStep and back, and PaletteTouchHandler writing a
 * tapped cell's colour into the palette state.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.tools.PaletteEncoder;
import geometry.OffsetMath;
import org.junit.Test;

/** Palette extraction (median cut), reducing the template to it, and edited or removed colours. */
public class PaletteTest {

    // 12 vertical stripes of 4 px, each its own colour; the first stripe is transparent when asked.
    private static ArgbImage stripes(boolean transparentFirst) {
        // The image is 48 px wide and 10 rows high, stored row by row, so 480 pixels.
        int[] p = new int[48 * 10];
        for (int i = 0; i < p.length; i++) {
            // The stripe index is the column divided by 4. For example, i = 53 is column 5, which
            // is stripe 1. The indices run from 0 to 11.
            int s = (i % 48) / 4;
            // Red rises by 20 per stripe, so all twelve colours differ. Stripe 0 is argb(255, 0,
            // 255, 40). Blue alternates between 40 and 200, so next to stripe 0 the blue changes
            // by 160 at stripe 1 but not at stripe 2.
            p[i] = transparentFirst && s == 0 ? 0 : ImageFilters.argb(255, 20 * s, 255 - 20 * s, s % 2 == 0 ? 40 : 200);
        }
        return new ArgbImage(48, 10, p);
    }

    /**
     * Collects the distinct pixel values, so a reduced image can be compared with the palette
     * regardless of pixel order or count.
     */
    private static Set<Integer> colours(ArgbImage b) {
        Set<Integer> set = new HashSet<>();
        for (int p : b.pixels) set.add(p);
        return set;
    }

    @Test
    public void extractsNColoursFromTheImageAndTheReducedImageUsesOnlyThem() {
        ArgbImage image = stripes(false);
        // For each n the palette has exactly n entries, and the reduced image uses exactly those
        // colours: every entry appears and no other colour does.
        for (int n : new int[]{2, 5, 8}) {
            Palette palette = PaletteExtractor.extract(image, n);
            assertEquals(n, palette.before.size());
            assertEquals(new HashSet<>(palette.before), colours(palette.applyPalette(image, Collections.emptySet())));
        }
        Palette all = PaletteExtractor.extract(image, 64); // more asked than there are: each colour once
        // With only 12 colours present, asking for 64 yields each of them once, and applyPalette
        // then leaves every pixel unchanged.
        assertEquals(colours(image), new HashSet<>(all.before));
        assertArrayEquals(image.pixels, all.applyPalette(image, Collections.emptySet()).pixels);
    }

    @Test
    public void transparentPixelsAreLeftOutAndStayTransparent() {
        ArgbImage image = stripes(true);
        Palette palette = PaletteExtractor.extract(image, 64);
        // Twelve stripes minus the transparent one.
        assertEquals(11, palette.before.size());
        assertFalse(palette.before.contains(0));
        // Pixel 0 lies in the transparent stripe and must come out still 0.
        assertEquals(0, palette.applyPalette(image, Collections.emptySet()).pixels[0]);
        // A fully transparent image gives an empty palette.
        assertEquals(0, PaletteExtractor.extract(new ArgbImage(1, 1, new int[]{0}), 8).before.size());
    }

    @Test
    public void editedColoursRepaintAndRemovedOnesGoToTheNearestOther() {
        ArgbImage image = stripes(false);
        Palette palette = PaletteExtractor.extract(image, 64);
        // This is the palette index of stripe 0's colour. The after list is copied so the original
        // palette stays unchanged.
        int first = palette.before.indexOf(image.pixels[0]);
        List<Integer> after = new ArrayList<>(palette.after);
        after.set(first, 0xFF123456);
        // The edited Palette keeps the before list, has no removed indices and has one changed
        // after entry.
        Palette edited = new Palette(palette.before, after, new LinkedHashSet<>(), true);
        assertEquals(0xFF123456, edited.applyPalette(image, Collections.emptySet()).pixels[0]);
        // Only stripe 0's index is removed, and the after list is unchanged.
        Palette removed = new Palette(palette.before, palette.after, new LinkedHashSet<>(List.of(first)), true);
        ArgbImage out = removed.applyPalette(image, Collections.emptySet());
        assertFalse(colours(out).contains(image.pixels[0]));
        assertEquals(image.pixels[8], out.pixels[0]); // stripe 2 is nearest to stripe 0
        // The other 11 colours stay, and stripe 0's pixels take one of them, so no new colour
        // appears.
        assertEquals(11, colours(out).size());
    }

    @Test
    public void eightRemovedColoursAreKeptInTheFilterStep() {
        Palette palette = PaletteExtractor.extract(stripes(false), 64);
        // Eight indices, 0 to 7. Encoding into the filter step and parsing back must keep all of
        // them.
        Set<Integer> removed = new LinkedHashSet<>(List.of(0, 1, 2, 3, 4, 5, 6, 7));
        EditStep step = PaletteEncoder.encodePalette(new Palette(palette.before, palette.after, removed, true));
        assertEquals(removed, step.parsePalette().removed);
    }

    /**
     * Wraps a value in a Compose MutableState with structural equality, the form
     * PaletteTouchHandler takes its inputs in.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void tapOnTheRightHalfOfTheLastCellPicksItsColour() {
        // Two cells of 10 px side by side in a 20 x 10 area, unzoomed; the pick goes into index 0.
        ArgbImage grid = new ArgbImage(2, 1, new int[]{0xFF112233, 0xFF445566});
        // The before and after lists are placeholders. Only after.get(0) is read afterwards.
        MutableState palette = state(new Palette(List.of(1, 2), List.of(1, 2), new LinkedHashSet<>(), true));
        new PaletteTouchHandler(20f, grid, 10f, 10f, state(OffsetMath.box(0L)), state(1f), state(true), palette, state(0))
                .invoke(OffsetMath.box(OffsetMath.pack(17f, 5f)));
        // After the tap, after[0] holds the second grid pixel's colour.
        assertEquals(0xFF445566, (int) ((Palette) palette.getValue()).after.get(0));
    }
}
