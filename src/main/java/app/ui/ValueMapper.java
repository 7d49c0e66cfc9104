/*
 * Adapts a selector's output to a callback. Kind 0 sends whether index 0 was chosen, and any other
 * kind maps a fraction to an integer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ValueMapper(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer index = (Integer) obj;
                // the first option is selected by index 0
                boolean isFirst = index.intValue() == 0;
                Boolean selected = Boolean.valueOf(isFirst);
                this.callback.invoke(selected);
                return Unit.INSTANCE;
            default:
                Float fraction = (Float) obj;
                // The product is truncated and then raised by 2, so fraction 0 gives 2, 0.5 gives
                // 9 and 1 gives 16.
                Integer mapped = Integer.valueOf(((int) (fraction.floatValue() * 14.0f)) + 2);
                this.callback.invoke(mapped);
                return Unit.INSTANCE;
        }
    }
}
