/*
 * Renders one palette swatch per lazy-list index, passing the value in items and the palette's
 * after value at that index. Each swatch gets a click action from ToggleSetAction and a long-click
 * action from SetAddAction, and both share the palette state. Both actions are remembered in the
 * composition and rebuilt only when the removed flag or the index changes.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import listui.PaletteSwatchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ToggleItemContent extends Lambda implements Function4 {
    public final List items;
    public final MutableState paletteState;
    public final MutableState selectedState;
    public final MutableState sheetOpenState;

    public ToggleItemContent(List items, MutableState paletteState, MutableState selectedState, MutableState sheetOpenState) {
        super(4);
        this.items = items;
        this.paletteState = paletteState;
        this.selectedState = selectedState;
        this.sheetOpenState = sheetOpenState;
    }

    @Override // Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // When the caller gave no change bits for the scope, this asks the composer and records 4
        // for changed or 2 for unchanged; the index gets 32 or 16 the same way.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips the whole body only when the mask reports no input change and the composer is
        // allowed to skip.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // items.get throws for an index past its end, and the palette's after list must be at
            // least as long as items.
            int before = ((Number) this.items.get(index)).intValue();
            composer.startReplaceableGroup(1602791983);
            // Reading paletteState during composition makes this item recompose when that state
            // changes.
            boolean removed = ((Palette) this.paletteState.getValue()).removed.contains(index);
            int after = ((Number) ((Palette) this.paletteState.getValue()).after.get(index)).intValue();
            int selectedIndex = app.state.StateValues.readInt(this.selectedState);
            // A removed entry is never shown as selected; for example, selected index 2 with entry
            // 2 removed gives false.
            boolean selected = index == selectedIndex && !removed;
            composer.startReplaceableGroup(1021539644);
            // The click action is rebuilt when removed or index changed, or when nothing is
            // remembered yet. Otherwise the earlier instance is reused, so PaletteSwatch receives
            // the same lambda.
            boolean changed = composer.changed(removed) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
            Object rememberedOnClick = composer.rememberedValue();
            if (changed || rememberedOnClick == Composer.Companion.getEmpty()) {
                rememberedOnClick = new ToggleSetAction(removed, index, this.paletteState, this.selectedState, this.sheetOpenState);
                composer.updateRememberedValue(rememberedOnClick);
            }
            Function0 onClick = (Function0) rememberedOnClick;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1021551248);
            boolean longClickChanged = composer.changed(removed);
            // Uses the same index check as the click action, so the long-click action is rebuilt
            // under the same conditions.
            if ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32) {
                longClickChanged = true;
            }
            Object rememberedOnLongClick = composer.rememberedValue();
            if (longClickChanged || rememberedOnLongClick == Composer.Companion.getEmpty()) {
                rememberedOnLongClick = new SetAddAction(removed, index, this.paletteState);
                composer.updateRememberedValue(rememberedOnLongClick);
            }
            Function0 onLongClick = (Function0) rememberedOnLongClick;
            composer.endReplaceableGroup();
            PaletteSwatchKt.PaletteSwatch(before, after, selected, removed, onClick, onLongClick, composer, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
