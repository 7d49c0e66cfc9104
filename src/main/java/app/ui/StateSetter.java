package app.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Sets state to a fixed value chosen by action; unknown actions clear it like action 2.
 */
public final class StateSetter implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final MutableState state;

    public StateSetter(int i, MutableState mutableState) {
        this.action = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.action) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(new ViewTransform());
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
