/*
 * Restart block for symbolButton. It stores every argument of one call, and when Compose invokes
 * it with a composer, it calls symbolButton again with the same values.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Zeichnet symbolButton mit den gemerkten Argumenten erneut.
public final class SymbolButtonRestart implements Function2 {
    public SymbolButtonRestart(Icon symbol, String label, boolean enabled, boolean highlighted, float size, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.symbol = symbol;
        this.label = label;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.size = size;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * All fields are fixed at construction, so each restart redraws with the values of the
     * original call, not newer ones.
     */
    public final boolean enabled;
    public final boolean highlighted;
    public final float size;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;
    public final Icon symbol;
    public final String label;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored; the flags passed on come from the stored changed value instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 1 is set in changed before it is passed on. defaults is passed unchanged.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiComponents.symbolButton(this.symbol, this.label, this.enabled, this.highlighted, this.size, this.modifier, this.onClick, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
