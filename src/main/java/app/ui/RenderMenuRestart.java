/*
 * Captures every argument of FilterPanelParts.renderMenu so the call can be repeated later with
 * only a composer. Each repeat passes the stored slot, stack and callbacks unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderMenuRestart implements Function2 {
    public final int changed;
    public final int slotIndex;
    public final Function0 onRename;
    public final Function1 onSave;
    public final Function0 onDismiss;
    public final Function1 onApply;
    public final FilterStack stack;
    public final Slot slot;

    public RenderMenuRestart(int slotIndex, Slot slot, FilterStack stack, Function0 onDismiss, Function1 onApply, Function1 onSave, Function0 onRename, int changed) {
        this.slotIndex = slotIndex;
        this.slot = slot;
        this.stack = stack;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.onSave = onSave;
        this.onRename = onRename;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The lowest bit of the stored changed value is set before conversion, so a stored 4
        // becomes 5. The second argument of invoke is not read.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FilterPanelParts.renderMenu(this.slotIndex, this.slot, this.stack, this.onDismiss, this.onApply, this.onSave, this.onRename, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
