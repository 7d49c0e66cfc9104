/*
 * Stored recompose block that calls UiComponents.valueSlider again with the value, callbacks,
 * label and modifier it captured. Compose calls it with a composer when the slider's scope has to
 * recompose. The incoming changed argument is ignored, and the captured flags are reused instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRenderLambda implements Function2 {
    public final float value;
    public final Function1 onChange;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Original changed bitmask; it is combined with 1 on each recompose.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableRenderLambda(float value, Function1 onChange, String label, Modifier modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.value = value;
        this.onChange = onChange;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 1 before updateChangedFlags marks this as a forced recomposition of the
        // slider.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UiComponents.valueSlider(this.value, this.onChange, this.label, this.modifier, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
