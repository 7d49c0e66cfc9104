/*
 * Restart lambda that replays one of three composable buttons or labels; the constructor used
 * fixes the mode. Each constructor stores a text or a modifier in value, together with a flag, a
 * tap callback and an integer. invoke casts value back to the type its mode requires.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.camera.overlay.CanvasOps;

public final class ComposeSurfaceWrapper implements Function2 {
    public final int mode;
    public final boolean flag;
    public final Object value;
    public final Function0 onTap;
    public final int level;

    /**
     * Mode 0, for CanvasOps.ActionButton. The changed argument is dropped and level holds
     * defaults, because ActionButton takes defaults as a parameter of its own.
     */
    public ComposeSurfaceWrapper(String text, boolean flag, Function0 onTap, int changed, int defaults) {
        this.mode = 0;
        this.value = text;
        this.flag = flag;
        this.onTap = onTap;
        this.level = defaults;
    }

    /**
     * Mode 1, for FilterPanelParts.renderLabel. Here level holds the caller's change flags.
     */
    public ComposeSurfaceWrapper(String text, boolean flag, Function0 onTap, int level) {
        this.mode = 1;
        this.value = text;
        this.flag = flag;
        this.onTap = onTap;
        this.level = level;
    }

    /**
     * Mode 2, for UiComponents.drawButton. Here value holds a Modifier rather than text.
     */
    public ComposeSurfaceWrapper(int level, Function0 onTap, Modifier modifier, boolean flag) {
        this.mode = 2;
        this.flag = flag;
        this.value = modifier;
        this.onTap = onTap;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Mode 0 computes its flags from the constant 1, because in this mode level
                // carries defaults rather than change flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String text = (String) this.value;
                boolean flag = this.flag;
                Function0 onTap = this.onTap;
                int defaults = this.level;
                CanvasOps.ActionButton(text, flag, onTap, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            case 1:
                FilterPanelParts.renderLabel((String) this.value, this.flag, this.onTap, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                return Unit.INSTANCE;
            default:
                UiComponents.drawButton(RecomposeScopeImplKt.updateChangedFlags(this.level | 1), (Composer) composerArg, this.onTap, (Modifier) this.value, this.flag);
                return Unit.INSTANCE;
        }
    }
}
