package app.ui;

import e2.m_2;
import r2.a_2;

/**
 * A no-argument callback that flips a flag on ToggleHolder, chosen by mode; any mode other than 0,
 * 1 or 2 calls onDone.
 */
public final class FlagUpdater implements a_2 {
    public final int mode;
    public final ToggleHolder state;

    public FlagUpdater(ToggleHolder toggleHolder, int mode) {
        this.mode = mode;
        this.state = toggleHolder;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                // Modes 0 and 1 set shownState to true and to false.
                this.state.shownState.k(Boolean.TRUE);
                return m_2.a;
            case 1:
                this.state.shownState.k(Boolean.FALSE);
                return m_2.a;
            case 2:
                this.state.activeState.k(Boolean.FALSE);
                return m_2.a;
            default:
                this.state.onDone.b();
                return m_2.a;
        }
    }
}
