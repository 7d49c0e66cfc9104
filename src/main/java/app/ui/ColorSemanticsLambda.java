package app.ui;

import C.I18n;
import Z0.SemanticsPropertyReceiver;
import e2.Unit;
import r2.Function1;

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
        Z0.q_2.d(semanticsScope, this.$isAdjustment ? I18n.tr("Farbe herausgenommen") : I18n.tr("Farbe"));
        Z0.q_2.f(semanticsScope, this.$selected$inlined);
        return Unit.INSTANCE;
    }
}
