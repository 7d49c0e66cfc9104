package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda with two forms chosen by $arity. The form decides what $colors and
 * $onTogglePick hold.
 */
public final class ToolsPanelRestart implements kotlin.jvm.functions.Function2 {
    public final int $arity;
    public final Object $colors;
    public final Function1 $onCopy;
    public final Function1 $onLabel;
    public final Object $onTogglePick;

    /**
     * Here $onTogglePick holds the TimelapseSettings, not a callback. i is not stored.
     */
    public ToolsPanelRestart(ToolsState toolsState, TimelapseSettings timelapseSettings, Function1 onLabel, Function1 onCopy, int i) {
        this.$arity = 0;
        this.$colors = toolsState;
        this.$onTogglePick = timelapseSettings;
        this.$onLabel = onLabel;
        this.$onCopy = onCopy;
    }

    /**
     * Here $onTogglePick holds a real toggle callback.
     */
    public ToolsPanelRestart(Palette palette, Function1 onLabel, Function1 onCopy, Function0 onTogglePick, int i) {
        this.$arity = 1;
        this.$colors = palette;
        this.$onLabel = onLabel;
        this.$onCopy = onCopy;
        this.$onTogglePick = onTogglePick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int changed2;
        // Any $arity other than 1 takes the tools form.
        if (this.$arity != 1) {
            Composer composer = (Composer) obj;
            changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
            CameraPanelsKt.ToolsPanel((ToolsState) this.$colors, (TimelapseSettings) this.$onTogglePick, this.$onLabel, this.$onCopy, composer, changed2);
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3081);
        PanelsKt.ShareDialog((Palette) this.$colors, this.$onLabel, this.$onCopy, (Function0) this.$onTogglePick, composer2, changed);
        return Unit.INSTANCE;
    }
}
