/*
 * Sets the accessibility semantics of one color item: a translated content description chosen by
 * the removed flag, and the selected state.
 */
package app.ui;

import app.i18n.Translations;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorSemanticsLambda implements Function1 {
    public final boolean removed;
    public final boolean selected;

    public ColorSemanticsLambda(boolean removed, boolean selected) {
        this.removed = removed;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) receiver;
        // Announces a different label when the color is removed, and marks it as selected when
        // selected is set.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, this.removed ? Translations.tr("Farbe herausgenommen") : Translations.tr("Farbe"));
        // Selected is set for false as well, so an unselected item still reports its selection
        // state.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semanticsScope, this.selected);
        return Unit.INSTANCE;
    }
}
