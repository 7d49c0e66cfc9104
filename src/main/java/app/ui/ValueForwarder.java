package app.ui;

/**
 * Passes the current Palette from the state to the target each time it is invoked.
 */
public final class ValueForwarder implements r2.Function0 {
    public final r2.Function1 $target;
    public final k0.MutableState $valueState;
    public final int $variant;

    public ValueForwarder(r2.Function1 function1, k0.MutableState mutableState, int i) {
        this.$variant = i;
        this.$target = function1;
        this.$valueState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both variants behave the same, so the variant value never changes what is forwarded.
        switch (this.$variant) {
            case 0:
                app.ui.Palette palette = (app.ui.Palette) this.$valueState.getValue();
                this.$target.invoke(palette);
                return e2.Unit.INSTANCE;
            default:
                app.ui.Palette palette2 = (app.ui.Palette) this.$valueState.getValue();
                this.$target.invoke(palette2);
                return e2.Unit.INSTANCE;
        }
    }
}
