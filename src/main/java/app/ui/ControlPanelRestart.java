/*
 * Re-runs EditorScreenKt.ControlPanel with fifteen captured values when Compose restarts its
 * group, using the composer passed to invoke. The view transform, the opacity and two boolean
 * flags describe the panel state. The remaining captures are functions, passed through untouched
 * in constructor order.
 */
package app.ui;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Deferred composable re-invoking ControlPanel with the captured view state and handlers.
 */
public final class ControlPanelRestart implements Function2 {
    public final ViewTransform view;
    public final float opacity;
    public final boolean exposureLocked;
    public final Function0 onOpenTemplate;
    public final boolean torchOn;
    public final Function0 onTorchOff;
    public final Function0 onTools;
    /**
     * The only two-argument function among the captures; it goes in the eighth argument position.
     */
    public final Function2 recordingControls;
    public final Function1 onOpacityChange;
    public final Function0 onOpacityDone;
    public final Function0 onSetup;
    public final Function0 onSave;
    public final Function0 onFocus;
    public final Function0 onReleaseExposure;
    public final Function0 onResetView;

    /**
     * The trailing changed int is not stored; invoke always sends a fixed mask instead.
     */
    public ControlPanelRestart(ViewTransform view, float opacity, boolean exposureLocked, Function0 onOpenTemplate, boolean torchOn, Function0 onTorchOff, Function0 onTools, Function2 recordingControls, Function1 onOpacityChange, Function0 onOpacityDone, Function0 onSetup, Function0 onSave, Function0 onFocus, Function0 onReleaseExposure, Function0 onResetView, int changed) {
        this.view = view;
        this.opacity = opacity;
        this.exposureLocked = exposureLocked;
        this.onOpenTemplate = onOpenTemplate;
        this.torchOn = torchOn;
        this.onTorchOff = onTorchOff;
        this.onTools = onTools;
        this.recordingControls = recordingControls;
        this.onOpacityChange = onOpacityChange;
        this.onOpacityDone = onOpacityDone;
        this.onSetup = onSetup;
        this.onSave = onSave;
        this.onFocus = onFocus;
        this.onReleaseExposure = onReleaseExposure;
        this.onResetView = onResetView;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer is taken from invoke's arguments, so each restart sends the same mask
        // whatever changed.
        Composer composer = (Composer) composerArg;
        // Fixed changed mask; the argument order must match ControlPanel's parameters, since all
        // handlers share a type and swaps compile.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(102435841);
        EditorScreenKt.ControlPanel(this.view, this.opacity, this.exposureLocked, this.onOpenTemplate, this.torchOn, this.onTorchOff, this.onTools, this.recordingControls, this.onOpacityChange, this.onOpacityDone, this.onSetup, this.onSave, this.onFocus, this.onReleaseExposure, this.onResetView, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
