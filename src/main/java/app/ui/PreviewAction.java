/*
 * Holds a composable callback that calls previewDialog again with the stored title, subtitle,
 * message, cancel flag, three callbacks and color scheme. Because the arguments are kept, the
 * dialog can be redrawn with the same inputs. The second argument it receives is not used; the
 * stored changed value is used in its place.
 */
package app.ui;

public final class PreviewAction implements kotlin.jvm.functions.Function2 {
    public final String message;
    public final String subtitle;
    public final boolean cancelable;
    public final androidx.compose.material3.ColorScheme colors;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final String title;
    /**
     * Flags captured when the object was built; they are reused on every invoke instead of the
     * incoming value.
     */
    public final int changed;

    public PreviewAction(String title, String subtitle, String message, boolean cancelable, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.material3.ColorScheme colors, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.cancelable = cancelable;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Sets the lowest bit of the stored flags before updateChangedFlags converts them.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.widgets.Chips.previewDialog(this.title, this.subtitle, this.message, this.cancelable, this.onConfirm, this.onCancel, this.onDismiss, this.colors, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
