package app.ui;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * A removed index (isAdd) is taken back into the palette and selected. Otherwise, tapping the already
 * selected index sets the flag, and any other index just becomes selected.
 */
public final class ToggleSetAction implements Function0 {
    public final boolean isAdd;
    public final int index;
    public final MutableState setState;
    public final MutableState indexState;
    public final MutableState flagState;

    public ToggleSetAction(boolean isAdd, int index, MutableState setState, MutableState indexState, MutableState flagState) {
        this.isAdd = isAdd;
        this.index = index;
        this.setState = setState;
        this.indexState = indexState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        if (this.isAdd) {
            int i = this.index;
            MutableState mutableState = this.setState;
            // Palette.copy's last argument is a mask of the fields to keep; here only removed is
            // replaced.
            mutableState.setValue(Palette.copy((Palette) mutableState.getValue(), null, (java.util.LinkedHashSet) SetsKt.minus(((Palette) mutableState.getValue()).removed, i), false, 11));
            this.indexState.setValue(Integer.valueOf(i));
        } else if (this.index == ((Number) this.indexState.getValue()).intValue()) {
            this.flagState.setValue(Boolean.TRUE);
        } else {
            this.indexState.setValue(Integer.valueOf(this.index));
        }
        return Unit.INSTANCE;
    }
}
