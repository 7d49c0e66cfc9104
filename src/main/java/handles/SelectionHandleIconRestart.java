/*
 * Stores the arguments of one CanvasOps.SelectionHandleIcon call so that Compose can repeat it
 * with a new composer on recomposition. The visibility lambda, modifier and side are reused
 * unchanged on every restart.
 */
package handles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CanvasOps.SelectionHandleIcon (the selection handle icon).
 */
public final class SelectionHandleIconRestart implements Function2 {
    public final int changed;
    public final Function0 iconVisible;
    public final Modifier modifier;
    public final boolean isLeft;

    public SelectionHandleIconRestart(int changed, Function0 iconVisible, Modifier modifier, boolean isLeft) {
        this.changed = changed;
        this.iconVisible = iconVisible;
        this.modifier = modifier;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags come first in this call. Bit 1 forces it to run, and the changedArg that
        // Compose passes is ignored.
        CanvasOps.SelectionHandleIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composerArg, this.iconVisible, this.modifier, this.isLeft);
        return Unit.INSTANCE;
    }
}
