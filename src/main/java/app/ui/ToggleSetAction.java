/*
 * Tap handler for one palette swatch, built with the swatch index and the palette, selected index
 * and sheet open states it changes. Only the restore branch rebuilds the palette. The other two
 * branches only change the selection or set the sheet flag. The restore branch writes the palette
 * before the selection, so both point at a swatch that is back in the palette.
 */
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
    public final MutableState paletteState;
    public final MutableState indexState;
    public final MutableState sheetOpenState;

    public ToggleSetAction(boolean isAdd, int index, MutableState paletteState, MutableState indexState, MutableState sheetOpenState) {
        this.isAdd = isAdd;
        this.index = index;
        this.paletteState = paletteState;
        this.indexState = indexState;
        this.sheetOpenState = sheetOpenState;
    }

    @Override
    public final Object invoke() {
        if (this.isAdd) {
            int index = this.index;
            MutableState paletteState = this.paletteState;
            // minus returns a new set without the index, so the old palette's removed set stays
            // unchanged. Restoring an index that is not in the set leaves its contents the same.
            paletteState.setValue(Palette.copy((Palette) paletteState.getValue(), null, (java.util.LinkedHashSet) SetsKt.minus(((Palette) paletteState.getValue()).removed, index), false, 11));
            this.indexState.setValue(Integer.valueOf(index));
        } else if (this.index == ((Number) this.indexState.getValue()).intValue()) {
            this.sheetOpenState.setValue(Boolean.TRUE);
        } else {
            this.indexState.setValue(Integer.valueOf(this.index));
        }
        return Unit.INSTANCE;
    }
}
