package app.ui;

import app.camera.overlay.CanvasOps;
import app.controls.SliderOption;
import app.editor.EditorScreenKt;

/**
 * Recomposition lambda for three slider rows; the constructor chosen sets kind, which decides how
 * first and second are cast.
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final float weight;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object second;

    public ComposableLambda(float value, kotlin.jvm.functions.Function1 callback2, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int i) {
        this.kind = 2;
        this.weight = value;
        this.callback = callback2;
        this.first = modifier;
        this.second = onClick;
    }

    public ComposableLambda(String title, float value, kotlin.jvm.functions.Function1 callback2, kotlin.jvm.functions.Function0 onClick, int i) {
        this.kind = 0;
        this.first = title;
        this.weight = value;
        this.callback = callback2;
        this.second = onClick;
    }

    public ComposableLambda(String label, String value, float weight2, kotlin.jvm.functions.Function1 callback2, int i) {
        this.kind = 1;
        this.first = label;
        this.second = value;
        this.weight = weight2;
        this.callback = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Only bit 1 is passed, so the captured int from the constructor is ignored.
                CanvasOps.SliderWithPercent((String) this.first, this.weight, this.callback, (kotlin.jvm.functions.Function0) this.second,
                        (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                SliderOption.bind((String) this.first, (String) this.second, this.weight, this.callback,
                        (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                // 3120 marks the stable argument flags; bit 1 forces recomposition.
                SetupBarKt.GridOpacitySlider(this.weight, this.callback, (androidx.compose.ui.Modifier) this.first, (kotlin.jvm.functions.Function0) this.second,
                        (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3120 | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
