/*
 * Calls CanvasOps.IconImage again with the arguments kept from its last call, so Compose can rerun
 * that one scope by itself. invoke takes the composer as its first argument and ignores the
 * second. It passes the stored changed flags through RecomposeScopeImplKt.updateChangedFlags with
 * the lowest bit set, and the stored defaults mask unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CanvasOps.IconImage.
 */
public final class IconImageRestart implements Function2 {
    public final Icon symbol;
    public final long color;
    public final float size;
    public final float strokeWidth;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public IconImageRestart(Icon symbol, long color, float size, float strokeWidth, Modifier modifier, int changed, int defaults) {
        this.symbol = symbol;
        this.color = color;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CanvasOps.IconImage(this.symbol, this.color, this.size, this.strokeWidth, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
