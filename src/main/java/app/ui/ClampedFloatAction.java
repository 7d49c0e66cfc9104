/*
 * Turns a drag into a value between 0.05 and 0.95. Each pointer change is consumed, and the
 * horizontal position, shifted by base times scale, is divided by scale and clamped. The result is
 * handed to onValue as a boxed Float.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClampedFloatAction implements Function2 {
    public final float base;
    public final Function1 onValue;
    public final float scale;

    public ClampedFloatAction(Function1 onValue, float base, float scale) {
        this.onValue = onValue;
        this.base    = base;
        this.scale   = scale;
    }

    @Override
    public final Object invoke(Object changeArg, Object positionArg) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) changeArg;
        androidx.compose.ui.geometry.Offset position = (androidx.compose.ui.geometry.Offset) positionArg;
        change.consume();

        // For example, with x = 50, base = 0.5 and scale = 200 the fraction is (50 + 100) / 200 =
        // 0.75, which is inside the range; x = -150 gives -0.25, which is clamped up to 0.05.
        float base = this.base;
        float scale = this.scale;

        // Maps the position to a fraction clamped to 0.05..0.95.
        Float fraction = kotlin.ranges.RangesKt.coerceIn((geometry.OffsetMath.x(geometry.OffsetMath.unbox(position)) + base * scale) / scale, 0.05F, 0.95F);
        this.onValue.invoke(fraction);
        return Unit.INSTANCE;
    }
}
