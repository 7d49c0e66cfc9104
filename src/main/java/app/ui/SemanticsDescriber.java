package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics builders: ids 0 and 1 set only the flag, ids 2 and 3 pick a description from the flag,
 * and other ids set a fixed eyedropper description plus the flag.
 */
public final class SemanticsDescriber implements Function1 {
    public final int $r8$classId;
    public final boolean $timelapseOn$inlined;

    public SemanticsDescriber(int i, boolean z) {
        this.$r8$classId = i;
        this.$timelapseOn$inlined = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((Z0.i_2) obj, "$this$semantics");
                Z0.q_2.f((Z0.i_2) obj, this.$timelapseOn$inlined);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Z0.i_2) obj, "$this$semantics");
                Z0.q_2.f((Z0.i_2) obj, this.$timelapseOn$inlined);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((Z0.i_2) obj, "$this$semantics");
                Z0.q_2.d((Z0.i_2) obj, this.$timelapseOn$inlined ? C.i_2.X("Zeitraffer beenden") : C.i_2.X("Zeitraffer aufnehmen"));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((Z0.i_2) obj, "$this$semantics");
                Z0.q_2.d((Z0.i_2) obj, this.$timelapseOn$inlined ? C.i_2.X("Alle Farben aus") : C.i_2.X("Alle Farben ein"));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Z0.i_2) obj, "$this$semantics");
                Z0.q_2.d((Z0.i_2) obj, C.i_2.X("Pipette: Farbe aus dem Original nehmen"));
                Z0.q_2.f((Z0.i_2) obj, this.$timelapseOn$inlined);
                return Unit.INSTANCE;
        }
    }
}
