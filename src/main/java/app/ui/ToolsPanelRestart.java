/*
 * Re-runs one of two composables with the values captured at construction: ToolsPanel with tools
 * state, timelapse settings and their change callbacks, or ShareDialog with a palette and share,
 * open and dismiss callbacks. invoke takes the Composer as its first argument and never reads the
 * second, building its own changed flags from a constant instead.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda with two forms chosen by kind. The form decides what toolsOrPalette and
 * timelapseOrOnDismiss hold.
 */
public final class ToolsPanelRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * A ToolsState for kind 0 and a Palette for kind 1, and invoke casts it to match, so kind and
     * the constructor used must agree.
     */
    public final Object toolsOrPalette;
    /**
     * onTimelapseChange in the tools form and onOpen in the share form.
     */
    public final Function1 onTimelapseChangeOrOpen;
    /**
     * onToolsChange in the tools form and onShare in the share form.
     */
    public final Function1 onToolsChangeOrShare;
    public final Object timelapseOrOnDismiss;

    /**
     * Here timelapseOrOnDismiss holds the TimelapseSettings, not a callback. changed is not stored.
     */
    public ToolsPanelRestart(ToolsState tools, TimelapseSettings timelapse, Function1 onToolsChange, Function1 onTimelapseChange, int changed) {
        this.kind = 0;
        this.toolsOrPalette = tools;
        this.timelapseOrOnDismiss = timelapse;
        this.onToolsChangeOrShare = onToolsChange;
        this.onTimelapseChangeOrOpen = onTimelapseChange;
    }

    /**
     * Here timelapseOrOnDismiss holds a real callback, onDismiss.
     */
    public ToolsPanelRestart(Palette palette, Function1 onShare, Function1 onOpen, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.toolsOrPalette = palette;
        this.onToolsChangeOrShare = onShare;
        this.onTimelapseChangeOrOpen = onOpen;
        this.timelapseOrOnDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int shareChanged;
        int toolsChanged;
        // Any kind other than 1 takes the tools form.
        if (this.kind != 1) {
            Composer composer = (Composer) composerArg;
            // changedArg is not read, so the flags passed on come only from this constant.
            toolsChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
            CameraPanelsKt.ToolsPanel((ToolsState) this.toolsOrPalette, (TimelapseSettings) this.timelapseOrOnDismiss, this.onToolsChangeOrShare, this.onTimelapseChangeOrOpen, composer, toolsChanged);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        shareChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3081);
        PanelsKt.ShareDialog((Palette) this.toolsOrPalette, this.onToolsChangeOrShare, this.onTimelapseChangeOrOpen, (Function0) this.timelapseOrOnDismiss, composer, shareChanged);
        return Unit.INSTANCE;
    }
}
