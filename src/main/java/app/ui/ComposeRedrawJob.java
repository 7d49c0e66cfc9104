package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Composable wrapper that redraws the overlay layout with the captured state and callbacks.
 */
public final class ComposeRedrawJob implements Function2 {
    public final int $$changed;
    public final int $r8$classId;
    public final Function1 $onConfirm;
    public final Function2 $onDiscard;
    public final Function1 $onReset;
    public final Function0 $onSelect;
    public final Function1 $onSelectionChange;
    public final FilterStack $p;
    public final List $picks;
    public final UiEvent $state;

    public ComposeRedrawJob(UiEvent uiEvent, List list, FilterStack filterStack, Function0 function0, Function1 function1, Function1 function12, Function2 function2, Function1 function13, int i, int i2) {
        this.$r8$classId = i2;
        this.$state = uiEvent;
        this.$picks = list;
        this.$p = filterStack;
        this.$onSelect = function0;
        this.$onReset = function1;
        this.$onConfirm = function12;
        this.$onDiscard = function2;
        this.$onSelectionChange = function13;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches render the same layout with the same arguments, so the class id changes
        // nothing here.
        switch (this.$r8$classId) {
            case 0:
                // The captured change flags are kept, with the lowest bit forced on for the forced
                // redraw.
                OverlayRenderer.renderLayout(this.$state, this.$picks, this.$p, this.$onSelect, this.$onReset, this.$onConfirm, this.$onDiscard, this.$onSelectionChange,
                        (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                OverlayRenderer.renderLayout(this.$state, this.$picks, this.$p, this.$onSelect, this.$onReset, this.$onConfirm, this.$onDiscard, this.$onSelectionChange,
                        (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
