/*
 * Every field is set once in the constructor. invoke needs only a composer and reuses the stored
 * event, slot list, filter stack and five callbacks. The stored changed value gets its lowest bit
 * set before it is converted for the call, and the second argument of invoke is not read.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Composable wrapper that redraws the filter slots' dialogs (FilterPanelParts.renderSlotDialogs)
 * with the captured state and callbacks.
 */
public final class SlotDialogsRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final Function1 onSave;
    public final Function2 onRename;
    public final Function1 onApply;
    public final Function0 onDismiss;
    public final Function1 onEvent;
    public final FilterStack stack;
    public final List slots;
    public final UiEvent event;

    public SlotDialogsRestart(UiEvent event, List slots, FilterStack stack, Function0 onDismiss, Function1 onApply, Function1 onSave, Function2 onRename, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.event = event;
        this.slots = slots;
        this.stack = stack;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.onSave = onSave;
        this.onRename = onRename;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches render the same layout with the same arguments, so kind changes nothing
        // here.
        switch (this.kind) {
            case 0:
                FilterPanelParts.renderSlotDialogs(this.event, this.slots, this.stack, this.onDismiss, this.onApply, this.onSave, this.onRename, this.onEvent,
                        (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                FilterPanelParts.renderSlotDialogs(this.event, this.slots, this.stack, this.onDismiss, this.onApply, this.onSave, this.onRename, this.onEvent,
                        (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
