/*
 * Builds a new slot-name list that matches the old one except at targetIndex, where the trimmed
 * input text goes, and passes a SettingsState.copy made with that list to onUpdate. The list keeps
 * the same order and length as settings.slotNames.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ReplaceLineAction implements Function1 {
    public final Function1 onUpdate;
    public final SettingsState settings;
    public final int targetIndex;

    public ReplaceLineAction(int targetIndex, SettingsState settings, Function1 onUpdate) {
        this.onUpdate = onUpdate;
        this.settings = settings;
        this.targetIndex = targetIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int index;
        String text = (String) obj;
        // A null text makes this throw before onUpdate runs. For example, targetIndex 1 with slots
        // ["A","B","C"] and text "  Red " gives ["A","Red","C"].
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        Function1 onUpdate = this.onUpdate;
        SettingsState settingsState = this.settings;
        Iterable oldSlotNames = settingsState.slotNames;
        // collectionSizeOrDefault sizes the new list from the old one when it reports a size, and
        // uses 10 otherwise.
        ArrayList slotNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(oldSlotNames, 10));
        index = 0;
        for (Object item : oldSlotNames) {
            int nextIndex = index + 1;
            // index counts up from 0 and goes negative only if it overflows past
            // Integer.MAX_VALUE, in which case the helper throws.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String name = (String) item;
            // Only the edited slot takes the new, trimmed text
            if (index == this.targetIndex) {
                name = kotlin.text.StringsKt.trim((CharSequence) text).toString();
            }
            slotNames.add(name);
            index = nextIndex;
        }
        // If targetIndex matches no slot, no name changes, but onUpdate still runs with a copy.
        SettingsState updated = SettingsState.copy(settingsState, null, false, null, null, slotNames, null, false, 111);
        onUpdate.invoke(updated);
        return kotlin.Unit.INSTANCE;
    }
}
