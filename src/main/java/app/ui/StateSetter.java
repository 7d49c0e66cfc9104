/*
 * Sets one Compose MutableState when invoked, to true, a new ViewTransform, null or false as kind
 * selects, so one class covers several no-argument callbacks.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Sets state to a fixed value chosen by kind; unknown kinds clear it like kind 2.
 */
public final class StateSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // A new ViewTransform is created on each call, so repeated calls never store the
                // same instance.
                state.setValue(new ViewTransform());
                return Unit.INSTANCE;
            case 2:
                state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
