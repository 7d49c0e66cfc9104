package app.ui;

/**
 * Composable lambda that picks one of two widgets by variant; any value other than 0 draws the
 * compact chip.
 */
public final class SwitchAction implements functions.Function2 {
    public final int variant;

    /**
     * The flags argument is ignored.
     */
    public SwitchAction(int flags, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        runtime.Composer composer = (runtime.Composer) composerArg;
        switch (variant) {
            case 0:
                shared.CanvasOps.sectionHeader(composer, runtime.ComposerUtil.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            default:
                dialogs.AnimatedChip.compactChip(composer, runtime.ComposerUtil.updateChangedFlags(1));
                return core.Unit.INSTANCE;
        }
    }
}
