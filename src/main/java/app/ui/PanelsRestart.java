package app.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

/**
 * Wrapper that calls one of three composables with stored arguments; each constructor fixes the
 * variant, and the meaning of item, extra and last changes with it.
 */
public final class PanelsRestart implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    public final Object item;
    public final Object extra;
    public final Function1 onValue;
    public final Function0 onAction;
    public final Object last;

    /**
     * Always sets variant 1, the palette panel; the trailing int is not used.
     */
    public PanelsRestart(Palette palette, Set set, Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.variant = 1;
        this.item = palette;
        this.extra = set;
        this.onValue = function1;
        this.onAction = function0;
        this.last = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each variant passes its own fixed constant through updateChangedFlags as the flags argument;
                // the numbers differ for each target composable.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                PanelsKt.ColorAdjustPanel((Holder) this.item, this.onValue, this.onAction, (Function0) this.extra, (Modifier) this.last, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                Function0 function0 = this.onAction;
                PanelsKt.LayerPicker((Palette) this.item, (Set) this.extra, this.onValue, function0, (Modifier) this.last, composer2, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                Function1 function1 = (Function1) this.last;
                Function0 function02 = this.onAction;
                PanelsKt.SessionList((List) this.item, this.onValue, (Function1) this.extra, function1, function02, composer3, flags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets variant 2, the item list; here last holds a Function1, not a modifier.
     */
    public PanelsRestart(List list, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
        this.variant = 2;
        this.item = list;
        this.onValue = function1;
        this.extra = function12;
        this.last = function13;
        this.onAction = function0;
    }

    /**
     * Always sets variant 0, the holder panel; extra holds the second Function0.
     */
    public PanelsRestart(Holder holder, Function1 function1, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.variant = 0;
        this.item = holder;
        this.onValue = function1;
        this.onAction = function0;
        this.extra = function02;
        this.last = modifier;
    }
}
