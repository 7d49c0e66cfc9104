package app.ui;

import app.screens.ImageProcessor4;
import app.widgets.AnimatedChip;
import e2.Unit;
import k0.Composer;
import k0.d_2;
import r2.Function0;
import r2.Function1;
import r2.Function2;
import w0.o_2;

import java.util.List;
import java.util.Set;

/**
 * Wrapper that calls one of three composables with stored arguments; each constructor fixes the
 * variant, and the meaning of item, extra and last changes with it.
 */
public final class ActionDispatcher2 implements Function2 {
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
    public ActionDispatcher2(Palette palette, Set set, Function1 function1, Function0 function0, o_2 modifier, int i) {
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
                // Each variant passes its own fixed constant through d_2.V as the flags argument;
                // the numbers differ for each target composable.
                int flags = d_2.V(433);
                ImageProcessor4.holderPanel((Holder) this.item, this.onValue, this.onAction, (Function0) this.extra, (o_2) this.last, composer, flags);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = d_2.V(9);
                Function0 function0 = this.onAction;
                ImageProcessor4.palettePanel((Palette) this.item, (Set) this.extra, this.onValue, function0, (o_2) this.last, composer2, flags2);
                return Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = d_2.V(24577);
                Function1 function1 = (Function1) this.last;
                Function0 function02 = this.onAction;
                AnimatedChip.itemList((List) this.item, this.onValue, (Function1) this.extra, function1, function02, composer3, flags3);
                return Unit.a;
        }
    }

    /**
     * Always sets variant 2, the item list; here last holds a Function1, not a modifier.
     */
    public ActionDispatcher2(List list, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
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
    public ActionDispatcher2(Holder holder, Function1 function1, Function0 function0, Function0 function02, o_2 modifier, int i) {
        this.variant = 0;
        this.item = holder;
        this.onValue = function1;
        this.onAction = function0;
        this.extra = function02;
        this.last = modifier;
    }
}
