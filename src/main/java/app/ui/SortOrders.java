package app.ui;

import app.editor.EditorScreenKt;
import app.render.ImageUtils;
import java.util.Comparator;

/**
 * One comparator class for several sort orders. Cases 0, 3 and the default compare b against a,
 * so they sort descending. The other cases sort ascending.
 */
public final class SortOrders implements Comparator {
    // Selects which of the comparisons below this instance performs.
    public final int kind;

    /**
     * kind is fixed at construction, so one instance always applies the same order. Values outside
     * 0 to 6 fall through to the RegionStats comparison.
     */
    public SortOrders(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Each case casts both arguments to one type. A list sorted with this kind must hold only
        // that type, or compare throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Larger fieldOfView first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((CameraFacts) b).fieldOfView(), ((CameraFacts) a).fieldOfView());
            case 1:
                // Ascending by hue of the packed color int.
                return kotlin.comparisons.ComparisonsKt.compareValues(ImageUtils.hueOfColor(((Number) a).intValue()), ImageUtils.hueOfColor(((Number) b).intValue()));
            case 2:
                // Ascending by the first Lab component of the color.
                return kotlin.comparisons.ComparisonsKt.compareValues(ImageUtils.colorToLab(((Number) a).intValue())[0], ImageUtils.colorToLab(((Number) b).intValue())[0]);
            case 3:
                // Newest created first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Session) b).created, ((Session) a).created);
            case 4:
                // Cases 4 to 6 read a component of kotlin.Pair boxed as Float. Case 4 uses getSecond;
                // cases 5 and 6 use getFirst.
                return kotlin.comparisons.ComparisonsKt.compareValues((Float) ((kotlin.Pair) a).getSecond(), (Float) ((kotlin.Pair) b).getSecond());
            // compareValues puts a null component before any non-null one.
            case 5:
                return kotlin.comparisons.ComparisonsKt.compareValues((Float) ((kotlin.Pair) a).getFirst(), (Float) ((kotlin.Pair) b).getFirst());
            case 6:
                return kotlin.comparisons.ComparisonsKt.compareValues((Float) ((kotlin.Pair) a).getFirst(), (Float) ((kotlin.Pair) b).getFirst());
            default:
                // Highest count first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((RegionStats) b).count, ((RegionStats) a).count);
        }
    }
}
