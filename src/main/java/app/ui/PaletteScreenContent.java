package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Zeichnet symbolButton mit den gemerkten Argumenten erneut.
public final class PaletteScreenContent implements Function2 {
    /**
     * Keeps every argument of one symbolButton call so the same call can be made again.
     */
    public PaletteScreenContent(Icon studio, String title, boolean enabled, boolean visible, float alpha, Modifier modifier, Function0 onClick, int flags, int changedFlags) {
        this.studio = studio;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.alpha = alpha;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public final boolean enabled;
    public final boolean visible;
    public final float alpha;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;
    public final int changedFlags;
    public final Icon studio;
    public final String title;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 1 is set in flags before they are passed on. changedFlags is passed unchanged.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        UiComponents.symbolButton(this.studio, this.title, this.enabled, this.visible, this.alpha, this.modifier, this.onClick, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
