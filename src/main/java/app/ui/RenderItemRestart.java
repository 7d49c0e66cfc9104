/*
 * Restart lambda that Compose calls to re-run FilterPanelParts.renderItem with the captured title,
 * color, enabled state, modifier and click handler, ignoring the changed argument from Compose.
 */
package app.ui;

public final class RenderItemRestart implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final String title;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    public RenderItemRestart(String title, long color, boolean enabled, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.title = title;
        this.color = color;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 1 is ORed into a copy of the stored flags, so flags stays unchanged and each restart
        // passes the same value on with the same composer.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FilterPanelParts.renderItem(this.title, this.color, this.enabled, this.modifier, this.onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
