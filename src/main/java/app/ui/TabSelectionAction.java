/*
 * Handles a tap on a colour tab tile. The palette and effects tabs only fire their own callbacks.
 * Any other tab builds an EditStep with an empty string and hands it to onSelect.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectionAction implements Function0 {
    public final ColourTab tab;
    public final Function0 onPaletteTab;
    public final Function0 onEffectsTab;
    public final Function1 onSelect;
    public final EditStep selection;

    public TabSelectionAction(ColourTab tab, Function0 onPaletteTab, Function0 onEffectsTab, Function1 onSelect, EditStep selection) {
        this.tab = tab;
        this.onPaletteTab = onPaletteTab;
        this.onEffectsTab = onEffectsTab;
        this.onSelect = onSelect;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        int value;
        // The palette and effects tabs open their own views instead of producing a step.
        if (this.tab == ColourTab.ColourPalette) {
            this.onPaletteTab.invoke();
        } else if (this.tab == ColourTab.ColourEffects) {
            this.onEffectsTab.invoke();
        } else {
            ColourTab current = this.tab;
            // Reselecting the same filter keeps its current value
            if (current.hasValue && (this.selection == null ? null : this.selection.filter) == current) {
                value = this.selection.value;
            } else {
                value = current.defaultValue;
            }
            EditStep step = new EditStep(current, value, "");
            this.onSelect.invoke(step);
        }
        return Unit.INSTANCE;
    }
}
