package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Liefert je nach Variante Unit bzw. null.
public final class EmptyAction implements Function0<Object> {

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Case 1 returns null, every other case returns Unit.
        switch (kind) {
            case 0: {
                return unit;
            }
            case 1: {
                return null;
            }
            default:
                return unit;
        }
    }
}
