/*
 * Passes the Palette currently held in valueState to the target callback each time it is invoked,
 * and returns Unit.
 */
package app.ui;

public final class ValueForwarder implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 target;
    public final androidx.compose.runtime.MutableState valueState;
    public final int variant;

    public ValueForwarder(kotlin.jvm.functions.Function1 target, androidx.compose.runtime.MutableState valueState, int variant) {
        this.variant = variant;
        this.target = target;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        // Every variant value takes the same path. The state is read at call time, so the callback
        // gets the latest palette rather than one captured at construction.
        switch (this.variant) {
            case 0:
                app.ui.Palette palette = (app.ui.Palette) this.valueState.getValue();
                this.target.invoke(palette);
                return kotlin.Unit.INSTANCE;
            default:
                app.ui.Palette currentPalette = (app.ui.Palette) this.valueState.getValue();
                this.target.invoke(currentPalette);
                return kotlin.Unit.INSTANCE;
        }
    }
}
