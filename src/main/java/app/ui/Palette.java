/*
 * Holds source colours (before), their replacements (after), a set of indexes left out of matching
 * (removed) and a replace flag, and recolours images by nearest match in Lab space. nearestIndexes
 * finds, for each pixel that is opaque enough, the closest remaining entry and returns its index
 * into before. applyPalette looks that index up in after and writes it opaque, or writes
 * transparent for hidden or unmatched pixels. copy builds a changed instance from a bitmask of
 * fields to keep.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import app.render.ImageUtils;

public final class Palette {
    public final List before;
    public final boolean replace;
    public final List after;
    public final Set removed;

    public Palette(List before, List after, Set removed, boolean replace) {
        this.before = before;
        this.after = after;
        this.removed = removed;
        this.replace = replace;
    }

    public final int[] nearestIndexes(ArgbImage source) {
        // With replace set, distances are measured to the before colours, otherwise to after; the
        // returned indexes refer to positions in before either way.
        List colours = this.replace ? this.before : this.after;
        kotlin.ranges.IntRange indices = kotlin.collections.CollectionsKt.getIndices(this.before);
        ArrayList kept = new ArrayList();
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int i = ((Number) element).intValue();
            if (!this.removed.contains(Integer.valueOf(i))) {
                kept.add(element);
            }
        }
        List keptIndices = kept;
        // If every index is removed, matching falls back to all entries so each opaque pixel still
        // gets one.
        if (kept.isEmpty()) {
            keptIndices = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.getIndices(this.before));
        }
        ArrayList labs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keptIndices, 10));
        Iterator keptIterator = keptIndices.iterator();
        while (keptIterator.hasNext()) {
            Object item = keptIterator.next();
            int index = ((Number) item).intValue();
            // colours must have an entry at each kept index of before.
            labs.add(ImageUtils.colorToLab(((Number) colours.get(index)).intValue()));
        }
        HashMap cache = new HashMap();
        int[] inPixels = source.pixels;
        int[] result = new int[inPixels.length];
        for (int p = 0; p < result.length; p++) {
            int pixel = inPixels[p];
            // nearly transparent pixels match no palette entry
            if ((pixel >>> 24) < 8) {
                result[p] = -1;
            } else {
                // cache key from the top five bits of each channel
                int key = (pixel >> 3) & 0x1F1F1F;
                Object found = cache.get(Integer.valueOf(key));
                if (found == null) {
                    double[] labPixel = ImageUtils.colorToLab(pixel);
                    kotlin.ranges.IntProgressionIterator it = (kotlin.ranges.IntProgressionIterator) kotlin.collections.CollectionsKt.getIndices(labs).iterator();
                    Object nearest = null;
                    // An empty labs list leaves nearest null, and checkNotNull then throws; this
                    // happens only when before is empty.
                    if (!it.hasNext()) {
                        nearest = null;
                    } else {
                        nearest = it.next();
                        if (it.hasNext()) {
                            double[] firstLab = (double[]) labs.get(((Number) nearest).intValue());
                            double minDistance = ((labPixel[0] - firstLab[0]) * (labPixel[0] - firstLab[0])) + ((labPixel[1] - firstLab[1]) * (labPixel[1] - firstLab[1])) + ((labPixel[2] - firstLab[2]) * (labPixel[2] - firstLab[2]));
                            do {
                                Object next = it.next();
                                double[] lab = (double[]) labs.get(((Number) next).intValue());
                                double distance = ((labPixel[0] - lab[0]) * (labPixel[0] - lab[0])) + ((labPixel[1] - lab[1]) * (labPixel[1] - lab[1])) + ((labPixel[2] - lab[2]) * (labPixel[2] - lab[2]));
                                // The strict comparison keeps the earliest entry when distances
                                // tie.
                                if (Double.compare(minDistance, distance) > 0) {
                                    minDistance = distance;
                                    nearest = next;
                                }
                            } while (it.hasNext());
                        }
                    }
                    Intrinsics.checkNotNull(nearest);
                    int position = ((Number) nearest).intValue();
                    // position indexes labs, which lines up with keptIndices, so this maps the
                    // winner back to its index in the palette.
                    Object paletteIndex = Integer.valueOf(((Number) keptIndices.get(position)).intValue());
                    cache.put(Integer.valueOf(key), paletteIndex);
                    found = paletteIndex;
                }
                result[p] = ((Number) found).intValue();
            }
        }
        return result;
    }

    public final ArgbImage applyPalette(ArgbImage source, Set hidden) {
        int[] nearest = nearestIndexes(source);
        int[] outPixels = new int[nearest.length];
        for (int p = 0; p < outPixels.length; p++) {
            int index = nearest[p];
            // -16777216 is 0xFF000000, which makes the replacement colour opaque; index -1 from a
            // faint pixel, or any index in hidden, gives 0, fully transparent.
            outPixels[p] = (index < 0 || hidden.contains(Integer.valueOf(index))) ? 0 : (((Number) this.after.get(nearest[p])).intValue() | -16777216);
        }
        return new ArgbImage(source.width, source.height, outPixels);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Palette)) {
            return false;
        }
        Palette otherPalette = (Palette) other;
        if (!Intrinsics.areEqual(this.before, otherPalette.before)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.after, otherPalette.after)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removed, otherPalette.removed)) {
            return false;
        }
        return this.replace == otherPalette.replace;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.replace) + ((this.removed.hashCode() + ((this.after.hashCode() + (this.before.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Palette(before=" + this.before + ", after=" + this.after + ", removed=" + this.removed + ", replace=" + this.replace + ")";
    }

    /**
     * Bits 2, 4 and 8 in mask keep the existing after, removed and replace; before is always kept.
     */
    public static Palette copy(Palette palette, ArrayList after, LinkedHashSet removed, boolean replace, int mask) {
        Set newRemoved = removed;
        List newAfter = after;
        List before = palette.before;
        if ((mask & 2) != 0) {
            newAfter = palette.after;
        }
        if ((mask & 4) != 0) {
            newRemoved = palette.removed;
        }
        if ((mask & 8) != 0) {
            replace = palette.replace;
        }
        // For example, mask 14 keeps all three fields and the passed values are ignored.
        return new Palette(before, newAfter, newRemoved, replace);
    }
}
