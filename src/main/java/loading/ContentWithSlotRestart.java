/*
 * Stores the arguments of one CanvasOps.ContentWithSlot call so that Compose can run that call
 * again when its scope recomposes. The load state, retry callback, content, slot and tap-to-retry
 * choice stay the same on every restart, and only the composer changes.
 */
package loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CanvasOps.ContentWithSlot.
 */
public final class ContentWithSlotRestart implements Function2 {
    public final LoadState state;
    public final Function0 onRetry;
    public final ComposableLambda content;
    /**
     * Typed as Modifier.Companion, so each restart passes the empty Modifier.
     */
    public final Modifier.Companion modifier;
    public final boolean tapToRetry;
    public final ComposableLambda slot;
    public final int changed;

    public ContentWithSlotRestart(LoadState state, Function0 onRetry, ComposableLambda content, Modifier.Companion modifier, boolean tapToRetry, ComposableLambda slot, int changed) {
        this.state = state;
        this.onRetry = onRetry;
        this.content = content;
        this.modifier = modifier;
        this.tapToRetry = tapToRetry;
        this.slot = slot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Setting bit 1 forces the call to run. The captured flags are used in place of
        // changedArg.
        CanvasOps.ContentWithSlot(this.state, this.onRetry, this.content, this.modifier, this.tapToRetry, this.slot, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
