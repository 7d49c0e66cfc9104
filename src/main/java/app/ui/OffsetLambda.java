/*
 * Ignores its density argument and returns a boxed IntOffset that sits one pixel left of offsetpx
 * on x, with y at 0; for example, offsetpx 10 yields (9, 0).
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Returns the offset (offsetpx - 1, 0).
 */
public final class OffsetLambda implements Function1 {
    public final int offsetpx;

    public OffsetLambda(int offsetpx) {
        this.offsetpx = offsetpx;
    }

    @Override
    public final Object invoke(Object density) {
        long offset = androidx.compose.ui.unit.IntOffsetKt.IntOffset(this.offsetpx - 1, 0);
        return unit.IntOffsetMath.box(offset);
    }
}
