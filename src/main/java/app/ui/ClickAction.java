/*
 * Click handler for one segment: a call forwards the stored segment index to onSelect and returns
 * nothing useful.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on one segment of CanvasOps.LabelSelector: passes the segment's index to onSelect.
 */
public final class ClickAction implements Function0 {
    public final int index;
    public final int kind;
    public final Function1 onSelect;

    public ClickAction(int index, int kind, Function1 onSelect) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // onSelect is a raw Function1 taking Object, so the index is boxed first.
        this.onSelect.invoke(Integer.valueOf(this.index));
        // Unit stands in for void, as Kotlin callers of Function0 expect.
        return Unit.INSTANCE;
    }
}
