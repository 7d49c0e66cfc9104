package app.ui;

import app.core.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 writes the current filter stack into the slot at the given index; kind 1 applies a slot's
 * steps onto the current stack. Both persist the result.
 */
public final class ListUpdater implements r2.c_2 {
    public final int kind;
    public final k0.X_2 targetState;
    public final PreferenceStore viewModel;
    public final k0.X_2 sourceState;

    public ListUpdater(PreferenceStore viewModel2, k0.X_2 targetState2, k0.X_2 sourceState2) {
        this.kind = 0;
        this.viewModel = viewModel2;
        this.targetState = targetState2;
        this.sourceState = sourceState2;
    }

    public ListUpdater(k0.X_2 targetState2, k0.X_2 sourceState2, PreferenceStore viewModel2) {
        this.kind = 1;
        this.targetState = targetState2;
        this.sourceState = sourceState2;
        this.viewModel = viewModel2;
    }

    @Override
    public final Object k(Object obj) {
        int index = (Integer) obj;
        switch (this.kind) {
            case 0:
                k0.X_2 slotsState = this.targetState;
                Iterable slots = (List) slotsState.getValue();
                // A new list is built instead of mutating in place so state observers see a
                // changed value.
                ArrayList updated = new ArrayList<>(f2.n_2.g0(slots));
                int position = 0;
                for (Object element : slots) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        f2.m_2.f0();
                        throw null;
                    }
                    Slot slot = (Slot) element;
                    // Only the matching slot is replaced; an index outside the list leaves every
                    // slot unchanged but still saves.
                    if (position == index) {
                        slot = Slot.copy(slot, null, ((FilterStack) this.sourceState.getValue()).toSteps(), 1);
                    }
                    updated.add(slot);
                    position = nextPosition;
                }
                slotsState.setValue(updated);
                this.viewModel.saveSlots((List) slotsState.getValue());
                return e2.m_2.a;
            default:
                k0.X_2 stackState = this.targetState;
                FilterStack stack = (FilterStack) stackState.getValue();
                // Throws if the index is outside the slot list.
                Iterable steps = ((Slot) ((List) this.sourceState.getValue()).get(index)).steps;
                for (EditStep step : (Iterable<EditStep>) steps) {
                    // Steps are applied in list order on top of the existing stack, not on an
                    // empty one.
                    stack = stack.withStep(step);
                }
                stackState.setValue(stack);
                this.viewModel.saveFilterStack(stack);
                return e2.m_2.a;
        }
    }
}
