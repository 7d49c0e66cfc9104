package app.ui;

import app.canvas.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable call wrapper that redraws the session action button with the captured arguments.
 */
public final class SessionActionJob implements Function2 {
    public final String $current;
    public final String $hint;
    public final String $label;
    public final Function1 $onDone;
    public final Function0 $onFinish;
    public final float $scale;

    public SessionActionJob(String str, String str2, float f, String str3, Function1 function1, Function0 function0, int i) {
        this.$label = str;
        this.$current = str2;
        this.$scale = f;
        this.$hint = str3;
        this.$onDone = function1;
        this.$onFinish = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.q_2 composer = (k0.q_2) obj;
        ((Integer) obj2).getClass();
        // Forces the recomposition flag on so the button is redrawn regardless of the composer's
        // incoming flags.
        int updateChangedFlags = k0.d_2.V(1);
        String str = this.$label;
        String str2 = this.$hint;
        Function1 function1 = this.$onDone;
        Function0 function0 = this.$onFinish;
        CanvasOps.sessionActionButton(str, this.$current, this.$scale, str2, function1, function0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
