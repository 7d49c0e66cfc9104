package app.ui;

import app.i18n.Translations;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorSemanticsLambda implements Function1 {
    public final boolean $isAdjustment;
    public final boolean $selected$inlined;

    public ColorSemanticsLambda(boolean z, boolean z2) {
        this.$isAdjustment = z;
        this.$selected$inlined = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
        // Announces a different label when the color is an adjustment, and marks it as selected
        // when $selected$inlined is set.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, this.$isAdjustment ? Translations.tr("Farbe herausgenommen") : Translations.tr("Farbe"));
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semanticsScope, this.$selected$inlined);
        return Unit.INSTANCE;
    }
}
