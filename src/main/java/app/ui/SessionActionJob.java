package app.ui;

import app.camera.overlay.CanvasOps;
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Forces the recomposition flag on so the button is redrawn regardless of the composer's
        // incoming flags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CanvasOps.SliderSection(this.$label, this.$current, this.$scale, this.$hint, this.$onDone, this.$onFinish, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
