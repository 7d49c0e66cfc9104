/*
 * Sets accessibility semantics for a colour-layer toggle from the captured visible flag.
 */
package app.ui;

import app.i18n.Translations;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class ColorLayerSemantics implements Function1 {
    public final boolean visible;

    public ColorLayerSemantics(boolean visible) {
        this.visible = visible;
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // When visible is true the "Farbebene aus" text is used, otherwise the "Farbebene ein"
        // text; both pass through Translations.tr.
        SemanticsPropertiesKt.setContentDescription(semantics, this.visible ? Translations.tr("Farbebene aus") : Translations.tr("Farbebene ein"));
        // Only the not-visible state also marks the node disabled.
        if (!this.visible) {
            SemanticsPropertiesKt.disabled(semantics);
        }
        return Unit.INSTANCE;
    }
}
