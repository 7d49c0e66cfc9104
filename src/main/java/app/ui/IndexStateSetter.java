package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * State setters chosen by class id: most store the captured number, and id 3 moves to the next
 * tab.
 */
public final class IndexStateSetter implements Function0 {
    public final androidx.compose.runtime.MutableState $state$delegate;
    public final int $r8$classId;
    public final int $draw;

    public IndexStateSetter(int i, androidx.compose.runtime.MutableState mutableState, int i2) {
        this.$r8$classId = i2;
        this.$draw = i;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$state$delegate.setValue(new MenuEntry(this.$draw));
                return Unit.INSTANCE;
            case 1:
                this.$state$delegate.setValue(Integer.valueOf(this.$draw));
                return Unit.INSTANCE;
            case 2:
                this.$state$delegate.setValue(Integer.valueOf(this.$draw));
                return Unit.INSTANCE;
            case 3:
                int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(TourSteps.all);
                int i = this.$draw;
                // On the last tab the state becomes null instead of moving past the end.
                this.$state$delegate.setValue(i < lastIndex ? Integer.valueOf(i + 1) : null);
                return Unit.INSTANCE;
            default:
                this.$state$delegate.setValue(Integer.valueOf(this.$draw));
                return Unit.INSTANCE;
        }
    }
}
