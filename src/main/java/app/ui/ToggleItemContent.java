package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import listui.ListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Lazy-list item content rendering one toggle row per palette index, with click callbacks
 * remembered per item.
 */
public final class ToggleItemContent extends Lambda implements Function4 {
    public final List items;
    public final MutableState selected;
    public final MutableState current;
    public final MutableState hovered;

    public ToggleItemContent(List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(4);
        this.items = list;
        this.selected = mutableState;
        this.current = mutableState2;
        this.hovered = mutableState3;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The low bits record whether the item scope changed; 4 means changed and 2 means
        // unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 146 means both parameters are known unchanged, so the whole row can be skipped if the
        // composer allows it.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // items and after are both indexed by the list position, so they must have the same
            // length as the lazy item count.
            int intValue3 = ((Number) this.items.get(intValue)).intValue();
            composer.startReplaceableGroup(1602791983);
            boolean contains = ((Palette) this.selected.getValue()).removed.contains(intValue);
            int intValue4 = ((Number) ((Palette) this.selected.getValue()).after.get(intValue)).intValue();
            int selectedIndex = app.state.StateValues.readInt(this.current);
            // A removed entry is never shown as selected, even at the selected index.
            boolean z2 = intValue == selectedIndex && !contains;
            composer.startReplaceableGroup(1021539644);
            // Rebuild the callback when removal state or index changes; otherwise the cached
            // lambda would act on stale values.
            boolean changed = composer.changed(contains) | ((((intValue2 & 112) ^ 48) > 32 && composer.changed(intValue)) || (intValue2 & 48) == 32);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ToggleSetAction(contains, intValue, this.selected, this.current, this.hovered);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // Each startReplaceableGroup must be matched by an end before the next group opens, or
            // the slot table becomes unbalanced.
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1021551248);
            boolean z = composer.changed(contains);
            if ((((intValue2 & 112) ^ 48) > 32 && composer.changed(intValue)) || (intValue2 & 48) == 32) {
                z = true;
            }
            Object rememberedValue2 = composer.rememberedValue();
            if (z || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new SetAddAction(contains, intValue, this.selected);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            ListStateKt.ToggleRow(intValue3, intValue4, z2, contains, function0, function02, composer, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
