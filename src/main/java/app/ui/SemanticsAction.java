package app.ui;

/**
 * $labelIndex picks the job: 0 sets selection semantics, any other value returns an offset.
 */
public final class SemanticsAction implements kotlin.jvm.functions.Function1 {
    public final int $leftAction;
    public final int $labelIndex;
    public final int $numRadios;

    public SemanticsAction(int i, int i2, int i3) {
        this.$labelIndex = i3;
        this.$leftAction = i;
        this.$numRadios = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$labelIndex) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // Selected only when $leftAction equals $numRadios.
                boolean selectable = this.$leftAction == this.$numRadios;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected($this$semantics, selectable);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.ui.unit.Density offset = (androidx.compose.ui.unit.Density) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offset, "$this$offset");
                // The difference may be negative, e.g. 1 and 3 give -2.
                long intOffset = androidx.compose.ui.unit.IntOffsetKt.IntOffset(this.$leftAction - this.$numRadios, 0);
                return unit.IntOffsetMath.box(intOffset);
        }
    }
}
