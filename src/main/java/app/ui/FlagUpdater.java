/*
 * Runs one of four fixed actions on a shared ToggleHolder, chosen by mode: 0 sets shownState true,
 * 1 sets it false, 2 sets activeState false, and any other value calls onDone.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagUpdater implements Function0 {
    public final int mode;
    public final ToggleHolder state;

    public FlagUpdater(ToggleHolder toggleHolder, int mode) {
        this.mode = mode;
        this.state = toggleHolder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.state.shownState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.shownState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.activeState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any mode other than 0, 1 or 2, negatives included, lands here and calls onDone.
            default:
                this.state.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
