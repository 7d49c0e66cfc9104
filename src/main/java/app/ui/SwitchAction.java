/*
 * Holds a composable callback that draws one of two dividers: variant 0 calls CanvasOps.Divider,
 * and any other value calls Chips.chipDivider. Both pass fixed flags and ignore the incoming
 * changed argument.
 */
package app.ui;

public final class SwitchAction implements kotlin.jvm.functions.Function2 {
    public final int variant;

    /**
     * The flags argument is not stored; only the variant is kept.
     */
    public SwitchAction(int flags, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.variant) {
            case 0:
                app.camera.overlay.CanvasOps.Divider(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                app.widgets.Chips.chipDivider(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
