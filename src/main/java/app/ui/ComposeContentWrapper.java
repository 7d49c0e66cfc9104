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
    public final List items;
    public final CameraOption state;
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    public final Function0 leading;
    public final Function0 trailing;
    public final Modifier modifier;
    public final OverlayState theme;

    public ComposeContentWrapper(List items, CameraOption state, boolean enabled, boolean checked, boolean visible, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary, Function0 leading, Function0 trailing, Modifier modifier, OverlayState theme, int changed) {
        this.items = items;
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The constant flags are passed through updateChangedFlags on every recomposition,
        // independent of what the caller reports.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
        CanvasOps.OptionsPanel(this.items, this.state, this.enabled, this.checked, this.visible, this.onPrimary, this.onSecondary, this.onTertiary, this.leading, this.trailing, this.modifier, this.theme, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
