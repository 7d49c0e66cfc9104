package app.ui;

import K0.ControlsKt;
import e2.Unit;
import r2.Function1;
import r2.Function2;

public final class ToggleContentLambda implements Function2 {
    public final boolean $checked$inlined;
    public final Function1 $content;

    /**
     * changed is accepted but not stored; invoke always passes its own fixed flags.
     */
    public ToggleContentLambda(int changed, Function1 content, boolean checked) {
        this.$checked$inlined = checked;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.q_2 composer = (k0.q_2) obj;
        // Flags are fixed at 49 whatever changed was passed to the constructor.
        int flags = k0.d_2.V(49);
        ControlsKt.ToggleRow(this.$checked$inlined, this.$content, composer, flags);
        return Unit.INSTANCE;
    }
}
