/*
 * Applies a slot index picked in the UI in one of two directions, chosen by the constructor that
 * built the instance. Kind 0 stores the current filters into the slot at that index. Kind 1 pushes
 * the steps of that slot onto the filter stack. Both write the new value into Compose state and
 * then persist it through the view model, so the saved data matches what is shown.
 */
package app.ui;

import app.core.Studio;

import java.util.ArrayList;
import java.util.List;

public final class ListUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState targetState;
    public final Studio viewModel;
    public final androidx.compose.runtime.MutableState sourceState;

    /**
     * Kind 0: targetState holds the list of slots and sourceState holds the filter stack.
     */
    public ListUpdater(Studio viewModel, androidx.compose.runtime.MutableState targetState, androidx.compose.runtime.MutableState sourceState) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.targetState = targetState;
        this.sourceState = sourceState;
    }

    /**
     * Kind 1: targetState holds the filter stack and sourceState holds the slot list. Only the
     * parameter order tells the two constructors apart.
     */
    public ListUpdater(androidx.compose.runtime.MutableState targetState, androidx.compose.runtime.MutableState sourceState, Studio viewModel) {
        this.kind = 1;
        this.targetState = targetState;
        this.sourceState = sourceState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = (Integer) indexArg;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState slotsState = this.targetState;
                Iterable slots = (List) slotsState.getValue();
                // Copies every slot into a new list. For example, index 2 in a list of four yields
                // slots one and two, an updated third slot, and the fourth slot.
                ArrayList updated = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(slots, 10));
                int position = 0;
                for (Object element : slots) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Slot slot = (Slot) element;
                    // Only the slot at the chosen position is replaced, with the stack's current
                    // filters. An index outside the list leaves every slot as it was.
                    if (position == index) {
                        slot = Slot.copy(slot, null, ((FilterStack) this.sourceState.getValue()).currentFilters(), 1);
                    }
                    updated.add(slot);
                    position = nextPosition;
                }
                slotsState.setValue(updated);
                // Saves the list read back from the state, which is the list that was just set.
                this.viewModel.saveSlots((List) slotsState.getValue());
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState stackState = this.targetState;
                FilterStack stack = (FilterStack) stackState.getValue();
                // Uses get directly, so an index outside the slot list throws before the stack is
                // changed.
                Iterable steps = ((Slot) ((List) this.sourceState.getValue()).get(index)).steps;
                for (EditStep step : (Iterable<EditStep>) steps) {
                    // Each push returns the stack used for the next step, and the last returned
                    // stack is both stored and saved.
                    stack = stack.push(step);
                }
                stackState.setValue(stack);
                this.viewModel.saveFilters(stack);
                return kotlin.Unit.INSTANCE;
        }
    }
}
