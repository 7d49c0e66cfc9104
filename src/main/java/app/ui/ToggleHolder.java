package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** State of a panel that can be shown and activated: two Boolean states and the callback run when done. */
public final class ToggleHolder {
    public final MutableState shownState;
    public final MutableState activeState;
    public final Function0 onDone;

    /**
     * Only stores the three references. Nothing here reads the states or calls onDone.
     */
    public ToggleHolder(MutableState shownState, MutableState activeState, Function0 onDone) {
        this.shownState = shownState;
        this.activeState = activeState;
        this.onDone = onDone;
    }
}
