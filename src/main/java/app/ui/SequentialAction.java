/*
 * Callback that calls action with the boxed index and then runs next, so next sees whatever action
 * did. Both branches of the mode switch make these same two calls in the same order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes index to action, then runs next. */
public final class SequentialAction implements Function0 {

    public final int mode;
    public final Function1 action;
    public final int index;
    public final Function0 next;


    public SequentialAction(
            Function1 action,
            int index,
            Function0 next,
            int mode
    ) {

        this.mode = mode;
        this.action = action;
        this.index = index;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The index is boxed to an Integer, so action must accept an Integer; if action
                // throws, next is never run.
                this.action.invoke(this.index);
                this.next.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.index);
                this.next.invoke();
                return Unit.INSTANCE;
        }
    }
}
