/*
 * Turns one new value into an updated ToolsState and passes it to inner, with kind choosing which
 * field the value replaces. Each mask has exactly one of its low seven bits clear, at the argument
 * position that carries the value. For example, 126 = 0b1111110 clears bit 0 for the first
 * argument, and 111 clears bit 4 for the float amount. No kind targets the third argument.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSetter implements Function1 {
    public final int kind;
    public final Function1 inner;
    public final ToolsState base;

    /**
     * kind must match the value's type: Boolean everywhere except kind 3, which needs a Float. A
     * wrong type throws ClassCastException, and null fails on unboxing.
     */
    public FlagSetter(Function1 inner, ToolsState base, int kind) {
        this.kind = kind;
        this.inner = inner;
        this.base = base;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                boolean enabled = (Boolean)value;
                inner.invoke(ToolsState.copy(this.base, enabled, false, 0.0F, false, 0.0F, false, false, 126));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = (Boolean)value;
                inner.invoke(ToolsState.copy(this.base, false, enabled, 0.0F, false, 0.0F, false, false, 125));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = (Boolean)value;
                inner.invoke(ToolsState.copy(this.base, false, false, 0.0F, enabled, 0.0F, false, false, 119));
                return Unit.INSTANCE;
            }
            case 3: {
                float amount = (Float)value;
                inner.invoke(ToolsState.copy(this.base, false, false, 0.0F, false, amount, false, false, 111));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = (Boolean)value;
                inner.invoke(ToolsState.copy(this.base, false, false, 0.0F, false, 0.0F, enabled, false, 95));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 4 lands here and replaces the seventh argument.
            default: {
                boolean enabled = (Boolean)value;
                inner.invoke(ToolsState.copy(this.base, false, false, 0.0F, false, 0.0F, false, enabled, 63));
                return Unit.INSTANCE;
            }
        }
    }
}
