/*
 * Every field is final and set once, so each repeat draws the slider with the same label, texts,
 * value and callbacks. A new instance is needed to show new values.
 */
package app.ui;

import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable call wrapper that redraws CanvasOps.SliderSection with the captured arguments.
 */
public final class SliderSectionRestart implements Function2 {
    public final String valueText;
    public final String unit;
    public final String label;
    public final Function1 onChange;
    public final Function0 onReset;
    public final float value;

    /**
     * The changed argument is accepted but not kept.
     */
    public SliderSectionRestart(String label, String valueText, float value, String unit, Function1 onChange, Function0 onReset, int changed) {
        this.label = label;
        this.valueText = valueText;
        this.value = value;
        this.unit = unit;
        this.onChange = onChange;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The call always passes updateChangedFlags(1), whatever changed value was given to the
        // constructor.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The second argument of invoke is not read. Only the composer is used.
        CanvasOps.SliderSection(this.label, this.valueText, this.value, this.unit, this.onChange, this.onReset, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
