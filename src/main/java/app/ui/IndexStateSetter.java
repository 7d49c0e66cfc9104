/*
 * Zero-argument callbacks that each write one value into the shared MutableState given at
 * construction. The kind chooses what is written: kind 0 wraps the number in a MenuEntry, kind 3
 * stores the next tour position, and kinds 1, 2 and any others store the number itself as an
 * Integer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * State setters chosen by kind: most store the captured number, and kind 3 moves to the next
 * tab.
 */
public final class IndexStateSetter implements Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;
    public final int value;

    public IndexStateSetter(int value, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(new MenuEntry(this.value));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 3:
                // Example: if TourSteps.all has 5 entries, lastIndex is 4. A value of 2 stores 3,
                // and a value of 4 stores null instead of an index past the end.
                int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(TourSteps.all);
                int index = this.value;
                this.state.setValue(index < lastIndex ? Integer.valueOf(index + 1) : null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
