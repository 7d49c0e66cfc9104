/*
 * Composable body that draws a ControlsKt.SliderRow from the stored label, value and change
 * callback, passing flags from updateChangedFlags(1) each time it runs.
 */
package app.ui;

import app.ui.ControlsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final String label;
    public final float value;
    public final Function1 onChange;

    /**
     * value is a float copied at construction, so the row shows the value from when this object
     * was made.
     */
    public LabeledTextLambda(String label, float value, Function1 onChange, int changed) {
        this.label = label;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ControlsKt.SliderRow(this.label, this.value, this.onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
