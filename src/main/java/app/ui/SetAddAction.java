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
    public final MutableState setState;

    public SetAddAction(boolean isAdd, int value, MutableState setState) {
        this.isAdd = isAdd;
        this.value = value;
        this.setState = setState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.setState;
        Palette palette = (Palette) mutableState.getValue();
        int i = this.value;
        LinkedHashSet set;
        if (this.isAdd) {
            set = (LinkedHashSet) SetsKt.minus(((Palette) mutableState.getValue()).removed, i);
        } else {
            Set removed = ((Palette) mutableState.getValue()).removed;
            set = new LinkedHashSet<>(MapsKt.mapCapacity(removed.size() + 1));
            set.addAll((Collection) removed);
            set.add(i);
        }
        // Mask 11 keeps every field except removed, which gets the new set.
        mutableState.setValue(Palette.copy(palette, null, set, false, 11));
        return Unit.INSTANCE;
    }
}
