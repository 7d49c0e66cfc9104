/*
 * Each instance is a semantics block. invoke receives the SemanticsPropertyReceiver and writes
 * properties to it. The kind and the flag are final, so a different flag needs a new instance.
 */
package app.ui;

import app.i18n.Translations;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics builders: kinds 0 and 1 set only the flag, kinds 2 and 3 pick a description from the
 * flag, and other kinds set a fixed eyedropper description plus the flag.
 */
public final class SemanticsDescriber implements Function1 {
    public final int kind;
    public final boolean flag;

    public SemanticsDescriber(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 are identical and write only the selected state.
            case 0:
                // The null check runs before the cast, so a null receiver fails with the
                // receiver's parameter name in the message.
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.flag);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.flag);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                // When the flag is true the first text is used, and otherwise the second. Both
                // pass through Translations.tr.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.flag ? Translations.tr("Zeitraffer beenden") : Translations.tr("Zeitraffer aufnehmen"));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                // Same choice as kind 2: true picks the first translated text and false picks the
                // second.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.flag ? Translations.tr("Alle Farben aus") : Translations.tr("Alle Farben ein"));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "$this$semantics");
                // Every kind above 3 lands here. The description text does not depend on the flag,
                // but the flag still sets the selected state.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, Translations.tr("Pipette: Farbe aus dem Original nehmen"));
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.flag);
                return Unit.INSTANCE;
        }
    }
}
