/*
 * Restart lambda for three slider composables. Compose calls invoke with a composer, and the
 * stored arguments are replayed into the matching composable. The kind is set by the constructor
 * that was used, and it decides how the generic first and second fields are cast, so each
 * constructor must stay paired with its branch in invoke.
 */
package app.ui;

import app.camera.overlay.CanvasOps;
import app.controls.SliderOption;
import app.editor.EditorScreenKt;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 means the percent slider, 1 the option slider and 2 the grid opacity slider.
     */
    public final int kind;
    public final Object first;
    public final float value;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object second;

    /**
     * The changed argument is not stored; invoke passes fixed flag values instead of it.
     */
    public ComposableLambda(float alpha, kotlin.jvm.functions.Function1 onAlphaChange, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClose, int changed) {
        this.kind = 2;
        this.value = alpha;
        this.callback = onAlphaChange;
        this.first = modifier;
        this.second = onClose;
    }

    public ComposableLambda(String label, float value, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onReset, int changed) {
        this.kind = 0;
        this.first = label;
        this.value = value;
        this.callback = onChange;
        this.second = onReset;
    }

    public ComposableLambda(String label, String valueText, float value, kotlin.jvm.functions.Function1 onChange, int changed) {
        this.kind = 1;
        this.first = label;
        this.second = valueText;
        this.value = value;
        this.callback = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Passes updateChangedFlags(1) and ignores the changedArg that Compose supplies.
                // The label is cast back from first and the reset action from second.
                CanvasOps.SliderWithPercent((String) this.first, this.value, this.callback, (kotlin.jvm.functions.Function0) this.second,
                        (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                // Here first and second are both Strings, holding the label and the already
                // formatted value text.
                SliderOption.bind((String) this.first, (String) this.second, this.value, this.callback,
                        (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                // The opacity slider gets 3120 | 1 as its flags, a fixed value independent of the
                // constructor's changed argument. The modifier is read from first and the close
                // callback from second.
                SetupBarKt.GridOpacitySlider(this.value, this.callback, (androidx.compose.ui.Modifier) this.first, (kotlin.jvm.functions.Function0) this.second,
                        (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3120 | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
