/*
 * Stores the modifier and composable slot of one CanvasOps.PlaceholderContent call so that Compose
 * can repeat that call with a new composer on recomposition.
 */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CanvasOps.PlaceholderContent; kind is the lambda id the caller passes (11).
 */
public final class PlaceholderRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final Modifier modifier;
    public final ComposableLambda slot;

    public PlaceholderRestart(int changed, int kind, Modifier modifier, ComposableLambda slot) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the modifier and slot are passed on. Setting bit 1 forces the call, and the
        // changedArg that Compose passes is ignored.
        CanvasOps.PlaceholderContent(this.modifier, this.slot, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
