package app.ui;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Toggles value in the removed set: a removed one (isAdd) comes back, any other is added; the else
 * branch builds the new set by hand with room for one more entry.
 */
public final class SetAddAction implements Function0 {
    public final boolean isAdd;
    public final int value;
    public final MutableState paletteState;

    public SetAddAction(boolean isAdd, int value, MutableState paletteState) {
        this.isAdd = isAdd;
        this.value = value;
        this.paletteState = paletteState;
    }

    @Override
    public final Object invoke() {
        MutableState paletteState = this.paletteState;
        Palette palette = (Palette) paletteState.getValue();
        int value = this.value;
        LinkedHashSet set;
        if (this.isAdd) {
            set = (LinkedHashSet) SetsKt.minus(((Palette) paletteState.getValue()).removed, value);
        } else {
            Set removed = ((Palette) paletteState.getValue()).removed;
            set = new LinkedHashSet<>(MapsKt.mapCapacity(removed.size() + 1));
            set.addAll((Collection) removed);
            set.add(value);
        }
        // Mask 11 keeps every field except removed, which gets the new set.
        paletteState.setValue(Palette.copy(palette, null, set, false, 11));
        return Unit.INSTANCE;
    }
}
