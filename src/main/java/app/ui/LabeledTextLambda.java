package app.ui;

import K0.ControlsKt;
import e2.Unit;
import r2.Function1;
import r2.Function2;

public final class LabeledTextLambda implements Function2 {
    public final String $value;
    public final float $alpha;
    public final Function1 $content;

    /**
     * changed is ignored; invoke passes fixed flags of 1.
     */
    public LabeledTextLambda(String str, float f2, Function1 function1, int changed) {
        this.$value = str;
        this.$alpha = f2;
        this.$content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.q_2 composer = (k0.q_2) obj;
        int flags = k0.d_2.V(1);
        ControlsKt.SliderRow(this.$value, this.$alpha, this.$content, composer, flags);
        return Unit.INSTANCE;
    }
}
