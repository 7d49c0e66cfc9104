/*
 * Wraps one of two composable row calls as a two-argument function that the Compose runtime can
 * call again with a composer. The kind fixed at construction picks the target, and the title,
 * detail, selected flag and click callback go through unchanged. The second argument of invoke is
 * not read.
 */
package app.ui;

import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for the action buttons: kind 0 draws the plain button and any other kind draws
 * the icon variant.
 */
public final class ActionInvoker implements Function2 {
    public final String detail;
    public final boolean selected;
    public final String title;
    public final Function0 onClick;
    public final int kind;

    /**
     * The changed argument is accepted but not stored, so each branch passes its own fixed flag
     * value instead.
     */
    public ActionInvoker(String title, String detail, boolean selected, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.detail = detail;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer;
        int flags;
        switch (this.kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) composerArg;
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CanvasOps.SettingRow(this.title, this.detail, this.selected, this.onClick, composer, flags);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, so kinds 1, 2 and beyond all call OptionCard.
            default:
                composer = (androidx.compose.runtime.Composer) composerArg;
                // This branch passes 7 to updateChangedFlags, while kind 0 passes 1.
                flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                CanvasOps.OptionCard(this.title, this.detail, this.selected, this.onClick, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
