package app.ui;

/**
 * Composable lambda that forwards the captured dialog arguments to previewDialog.
 */
public final class PreviewAction implements functions.Function2 {
    public final String $message;
    public final String $subtitle;
    public final boolean $cancelable;
    public final theme.ColorScheme $colors;
    public final functions.Function0 $onCancel;
    public final functions.Function0 $onConfirm;
    public final functions.Function0 $onDismiss;
    public final String $title;
    public final int $$changed;

    public PreviewAction(String title, String subtitle, String message, boolean cancelable, functions.Function0 onConfirm, functions.Function0 onCancel, functions.Function0 onDismiss, theme.ColorScheme colors, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$message = message;
        this.$cancelable = cancelable;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onDismiss = onDismiss;
        this.$colors = colors;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // OR-ing in 1 marks the call as forced before the flags are updated, as recomposition
        // lambdas do.
        int updatedChanged = runtime.ComposerUtil.updateChangedFlags(this.$$changed | 1);
        String title = this.$title;
        String subtitle = this.$subtitle;
        String message = this.$message;
        boolean cancelable = this.$cancelable;
        functions.Function0 onConfirm = this.$onConfirm;
        functions.Function0 onCancel = this.$onCancel;
        functions.Function0 onDismiss = this.$onDismiss;
        theme.ColorScheme colors = this.$colors;
        dialogs.AnimatedChip.previewDialog(title, subtitle, message, cancelable, onConfirm, onCancel, onDismiss, colors, composer, updatedChanged);
        return core.Unit.INSTANCE;
    }
}
