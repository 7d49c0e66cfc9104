package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda that calls valueSlider again with the same arguments.
 */
public final class ComposableRenderLambda implements Function2 {
    public final float width;
    public final Function1 onChange;
    public final String label;
    public final Modifier style;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableRenderLambda(float f, Function1 function1, String str, Modifier contextHolder, Function0 function0, int i, int i2) {
        this.width = f;
        this.onChange = function1;
        this.label = str;
        this.style = contextHolder;
        this.onClick = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is OR-ed into the saved changed flags to force recomposition, while defaultFlags
        // is passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UiComponents.valueSlider(this.width, this.onChange, this.label, this.style, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
