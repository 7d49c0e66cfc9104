/*
 * Tap handler that stores a fixed int in a MutableState.
 */
package app.ui;

import androidx.compose.ui.geometry.Offset;
import geometry.OffsetMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValueSetterAction implements Function1 {
    public final int value;
    public final MutableState target;

    public ValueSetterAction(int value, MutableState target) {
        this.value = value;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        long tapOffset = OffsetMath.unbox(obj);
        // Writes the same boxed value on every tap, wherever the tap lands; the unboxed offset
        // does not affect the result.
        this.target.setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
