package app.ui;

/**
 * Recomposition lambda for one list row; forwards stored arguments to renderItem.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final long id;
    public final String title;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    public ScreenContentLambda(String title2, long id2, boolean enabled2, androidx.compose.ui.Modifier modifier2, kotlin.jvm.functions.Function0 onClick2, int flags2) {
        this.title = title2;
        this.id = id2;
        this.enabled = enabled2;
        this.modifier = modifier2;
        this.onClick = onClick2;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 1 forces recomposition of the row regardless of the captured flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        OverlayRenderer.renderItem(this.title, this.id, this.enabled, this.modifier, this.onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
