/*
 * Calls the callback with the negation of the stored value, so true sends false and false sends
 * true. The value is fixed when the action is built, so every invocation sends the same result.
 * Both kind branches behave identically.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean value;

    public NotAction(int kind, Function1 callback, boolean value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                boolean negated = !value;
                callback.invoke(Boolean.valueOf(negated));
                return Unit.INSTANCE;
            default:
                negated = !value;
                callback.invoke(Boolean.valueOf(negated));
                return Unit.INSTANCE;
        }
    }
}
