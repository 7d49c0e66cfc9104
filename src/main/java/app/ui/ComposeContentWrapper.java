/*
 * Captures every argument of one CanvasOps.OptionsPanel call so that Compose can replay the call
 * when its scope restarts. The constructor copies the arguments into final fields. Each invoke
 * casts the composer argument and passes the fields back in the same order, with freshly computed
 * change flags.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.camera.overlay.CanvasOps;

/**
 * Compose restart lambda that re-runs CanvasOps.OptionsPanel with the captured arguments; the
 * changed constructor argument is not stored.
 */
public final class ComposeContentWrapper implements Function2 {
    public final List options;
    public final CameraOption selected;
    public final boolean fillOn;
    public final boolean ghostOn;
    public final boolean ghostEnabled;
    public final Function1 onChoose;
    public final Function1 onFill;
    public final Function1 onGhost;
    public final Function0 onReset;
    public final Function0 onDone;
    public final Modifier modifier;
    public final CorrectionPanelState correctionPanel;

    /**
     * Takes the twelve values that OptionsPanel needs, plus changed, and keeps the references as
     * given. The list and the callbacks are shared with the caller, not copied.
     */
    public ComposeContentWrapper(List options, CameraOption selected, boolean fillOn, boolean ghostOn, boolean ghostEnabled, Function1 onChoose, Function1 onFill, Function1 onGhost, Function0 onReset, Function0 onDone, Modifier modifier, CorrectionPanelState correctionPanel, int changed) {
        this.options = options;
        this.selected = selected;
        this.fillOn = fillOn;
        this.ghostOn = ghostOn;
        this.ghostEnabled = ghostEnabled;
        this.onChoose = onChoose;
        this.onFill = onFill;
        this.onGhost = onGhost;
        this.onReset = onReset;
        this.onDone = onDone;
        this.modifier = modifier;
        this.correctionPanel = correctionPanel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are computed from a fixed constant alone; invoke's second argument is not
        // read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
        // OptionsPanel takes its arguments by position, so this order must match its signature:
        // the selected option, the three toggles and the five callbacks. The call always returns
        // Unit.
        CanvasOps.OptionsPanel(this.options, this.selected, this.fillOn, this.ghostOn, this.ghostEnabled, this.onChoose, this.onFill, this.onGhost, this.onReset, this.onDone, this.modifier, this.correctionPanel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
