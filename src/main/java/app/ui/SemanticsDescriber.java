package app.ui;

import app.i18n.Translations;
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
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.$timelapseOn$inlined);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.$timelapseOn$inlined);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.$timelapseOn$inlined ? Translations.tr("Zeitraffer beenden") : Translations.tr("Zeitraffer aufnehmen"));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.$timelapseOn$inlined ? Translations.tr("Alle Farben aus") : Translations.tr("Alle Farben ein"));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, Translations.tr("Pipette: Farbe aus dem Original nehmen"));
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.$timelapseOn$inlined);
                return Unit.INSTANCE;
        }
    }
}
