/*
 * Stores the arguments of one CanvasOps.DirectionalContainer call so that Compose can run that
 * call again when its scope recomposes. invoke repeats the call with the new composer, the same
 * six arguments and the flags captured when the object was built. The fields are final, so every
 * restart passes the same values.
 */
package handles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CanvasOps.DirectionalContainer (a selection handle in its popup).
 */
public final class DirectionalContainerRestart implements Function2 {
    /**
     * minTouchTarget below holds the packed DpSize long, the form HandleContent also receives.
     */
    public final HandleState positionProvider;
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;
    public final long minTouchTarget;
    public final Modifier modifier;
    public final int changed;

    public DirectionalContainerRestart(HandleState positionProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long minTouchTarget, Modifier modifier, int changed) {
        this.positionProvider = positionProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTarget = minTouchTarget;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Setting bit 1 forces the call, so its body runs instead of skipping. changedArg is
        // ignored and the captured flags are reused.
        CanvasOps.DirectionalContainer(this.positionProvider, this.isStartHandle, this.direction, this.handlesCrossed, this.minTouchTarget, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
