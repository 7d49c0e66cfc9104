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

    /**
     * Maps each pixel to the index into before of its nearest colour, or -1 for nearly transparent
     * pixels. If every index is removed, all of them are used again so a match always exists.
     */
    public final int[] nearestIndexes(ContourBlob source) {
        // When replace is set, pixels are matched against before; otherwise against after.
        List activeMap = this.replace ? this.before : this.after;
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
        List elements = kept;
        if (kept.isEmpty()) {
            elements = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.getIndices(this.before));
        }
        ArrayList labs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, 10));
        Iterator mapIterator = elements.iterator();
        while (mapIterator.hasNext()) {
            Object item = mapIterator.next();
            int i2 = ((Number) item).intValue();
            labs.add(ImageUtils.colorToLab(((Number) activeMap.get(i2)).intValue()));
        }
        HashMap cache = new HashMap();
        int[] inPixels = source.pixels;
        int[] result = new int[inPixels.length];
        for (int jdx = 0; jdx < result.length; jdx++) {
            int pixel = inPixels[jdx];
            // nearly transparent pixels match no palette entry
            if ((pixel >>> 24) < 8) {
                result[jdx] = -1;
            } else {
                // cache key from the top five bits of each channel
                int tKey = (pixel >> 3) & 0x1F1F1F;
                Object found = cache.get(Integer.valueOf(tKey));
                if (found == null) {
                    double[] labPixel = ImageUtils.colorToLab(pixel);
                    kotlin.ranges.IntProgressionIterator it = (kotlin.ranges.IntProgressionIterator) kotlin.collections.CollectionsKt.getIndices(labs).iterator();
                    Object minItem = null;
                    if (!it.hasNext()) {
                        minItem = null;
                    } else {
                        minItem = it.next();
                        if (it.hasNext()) {
                            double[] b = (double[]) labs.get(((Number) minItem).intValue());
                            double minValue = ((labPixel[0] - b[0]) * (labPixel[0] - b[0])) + ((labPixel[1] - b[1]) * (labPixel[1] - b[1])) + ((labPixel[2] - b[2]) * (labPixel[2] - b[2]));
                            do {
                                Object next = it.next();
                                double[] labPixel2 = (double[]) labs.get(((Number) next).intValue());
                                double d = ((labPixel[0] - labPixel2[0]) * (labPixel[0] - labPixel2[0])) + ((labPixel[1] - labPixel2[1]) * (labPixel[1] - labPixel2[1])) + ((labPixel[2] - labPixel2[2]) * (labPixel[2] - labPixel2[2]));
                                // Only a strictly smaller distance replaces the best match, so
                                // ties keep the earliest entry.
                                if (Double.compare(minValue, d) > 0) {
                                    minValue = d;
                                    minItem = next;
                                }
                            } while (it.hasNext());
                        }
                    }
                    Intrinsics.checkNotNull(minItem);
                    int nearestIdx = ((Number) minItem).intValue();
                    // Converts a position in labs back to the palette index it came from.
                    Object obj = Integer.valueOf(((Number) elements.get(nearestIdx)).intValue());
                    cache.put(Integer.valueOf(tKey), obj);
                    found = obj;
                }
                int resVal = ((Number) found).intValue();
                result[jdx] = resVal;
            }
        }
        return result;
    }

    public final ContourBlob applyPalette(ContourBlob source, Set hidden) {
        int[] nearest = nearestIndexes(source);
        int[] inPixels = nearest;
        int[] outPixels = new int[inPixels.length];
        for (int idx = 0; idx < outPixels.length; idx++) {
            int i = inPixels[idx];
            // Hidden and unmatched pixels become transparent; matched pixels take their colour
            // from after with alpha forced opaque.
            outPixels[idx] = (i < 0 || hidden.contains(Integer.valueOf(i))) ? 0 : (((Number) this.after.get(inPixels[idx])).intValue() | -16777216);
        }
        return new ContourBlob(source.width, source.height, outPixels);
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
     * Bits 2, 4 and 8 in i keep the existing after, removed and replace; before is always kept.
     */
    public static Palette copy(Palette palette, ArrayList after, LinkedHashSet removed, boolean replace, int i) {
        Set removed2 = removed;
        List after2 = after;
        List before = palette.before;
        if ((i & 2) != 0) {
            after2 = palette.after;
        }
        if ((i & 4) != 0) {
            removed2 = palette.removed;
        }
        if ((i & 8) != 0) {
            replace = palette.replace;
        }
        return new Palette(before, after2, removed2, replace);
    }
}
