package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that, when run, hands one fixed value to the stored function.
 */
public final class ValueEmitter implements Function0 {
    // Selects which value is passed to the callback.
    public final int variant;
    public final Function1 callback;

    public ValueEmitter(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Variant 0 passes a new ColourEffectValues(15); every other variant passes the integer 0.
        switch (this.variant) {
            case 0:
                this.callback.invoke(new ColourEffectValues(15));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(0);
                return Unit.INSTANCE;
        }
    }
}
