/*
 * Callback for one item compared with a selected item, with the job fixed by kind: it either marks
 * selection in semantics or shifts the item sideways by its distance from the selection.
 */
package app.ui;

/**
 * kind picks the job: 0 sets selection semantics, any other value returns an offset.
 */
public final class SemanticsAction implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final int kind;
    public final int selectedIndex;

    public SemanticsAction(int index, int selectedIndex, int kind) {
        this.kind = kind;
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0, obj must be a SemanticsPropertyReceiver; otherwise it must be a
                // Density, and the cast throws on any other type.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Selected only when index equals selectedIndex.
                boolean selectable = this.index == this.selectedIndex;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics, selectable);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "$this$offset");
                // x is index minus selectedIndex and y is 0. For index 5 and selectedIndex 2 the
                // offset is (3, 0), and items before the selection get a negative x.
                long intOffset = androidx.compose.ui.unit.IntOffsetKt.IntOffset(this.index - this.selectedIndex, 0);
                return unit.IntOffsetMath.box(intOffset);
        }
    }
}
