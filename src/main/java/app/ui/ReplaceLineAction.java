package app.ui;

import java.util.ArrayList;

import r2.c_2;

/**
 * Renames one slot. It builds a new slotNames list and passes an updated SettingsState copy to
 * onUpdate; the existing list is left as it was.
 */
public final class ReplaceLineAction implements c_2 {
    public final c_2 $onUpdate;
    public final SettingsState $settings;
    public final int $targetIndex;

    public ReplaceLineAction(int i, SettingsState settingsState, c_2 onUpdate) {
        this.$onUpdate = onUpdate;
        this.$settings = settingsState;
        this.$targetIndex = i;
    }

    @Override
    public final Object k(Object obj) {
        int index;
        String text = (String) obj;
        s2.h_2.e(text, "text");
        c_2 onUpdate = this.$onUpdate;
        SettingsState settingsState = this.$settings;
        Iterable settingsSlotNames = settingsState.slotNames;
        // The new list always has as many names as the old one.
        ArrayList arrayList = new ArrayList(f2.n_2.g0(settingsSlotNames));
        index = 0;
        for (Object item : settingsSlotNames) {
            int i = index + 1;
            // Only reached if the counter wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                f2.m_2.f0();
                throw null;
            }
            String name = (String) item;
            // Only the edited slot takes the new, trimmed text
            if (index == this.$targetIndex) {
                name = A2.f_2.r0(text);
            }
            arrayList.add(name);
            index = i;
        }
        // If $targetIndex matches no slot, no name changes, but onUpdate still runs with a copy.
        SettingsState updated = SettingsState.copy(settingsState, null, false, null, null, arrayList, null, false, 111);
        onUpdate.k(updated);
        return e2.m_2.a;
    }
}
