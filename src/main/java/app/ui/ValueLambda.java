package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Offset of the ruler handle in ScaleRulerContent: the handle's centre sits on position, so it is
 * moved left by half its width (shift); kind is the lambda id the caller passes (1).
 */
public final class ValueLambda implements Function1 {
    public final int position;
    public final int shift;
    public final int kind;

    public ValueLambda(int position, int shift, int kind) {
        this.position = position;
        this.shift = shift;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object density) {
        // density is not read. Example: position 120 and shift 16 put the handle at x 104. y is
        // always 0.
        return unit.IntOffsetMath.box(androidx.compose.ui.unit.IntOffsetKt.IntOffset(this.position - this.shift, 0));
    }
}
