package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Liest je nach Variante einen statischen Wert und liefert Unit bzw. null.
public final class EmptyAction implements Function0<Object> {

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Cases 0 and 1 only read a static field, which makes its class initialise. Case 1 returns
        // null, every other case returns Unit.
        switch (kind) {
            case 0: {
                androidx.compose.ui.text.font.FontFamily value = UiComponents.fontWeights;
                return unit;
            }
            case 1: {
                androidx.compose.runtime.ProvidableCompositionLocal local = OnboardingKt.LocalTourRegistry;
                return null;
            }
            default:
                return unit;
        }
    }
}
