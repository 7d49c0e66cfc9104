package app.ui;

/**
 * One class serving several lambdas; the constructor sets variant and the meaning of first, second
 * and third.
 */
public final class DispatchAction implements functions.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchAction(launcher.ResultLauncher resultLauncher, runtime.MutableState requestCode, runtime.MutableState callback) {
        this.variant = 2;
        this.first = resultLauncher;
        this.second = requestCode;
        this.third = callback;
    }

    public DispatchAction(Object first, Object second, core.AnyFunction function, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = function;
    }

    public DispatchAction(String label, functions.Function0 onClick, theme.ColorScheme colors, int flags) {
        this.variant = 3;
        this.first = label;
        this.third = onClick;
        this.second = colors;
    }

    /**
     * The fields are stored rotated: this.third holds firstAction, and invoke passes it first.
     */
    public DispatchAction(functions.Function0 firstAction, functions.Function0 secondAction, functions.Function0 thirdAction, int flags) {
        this.variant = 1;
        this.third = firstAction;
        this.first = secondAction;
        this.second = thirdAction;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (this.variant) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) arg;
                    int changed = runtime.ComposerUtil.updateChangedFlags(9);
                    layout.ViewModifier modifier = (layout.ViewModifier) this.second;
                    functions.Function0 onClick = (functions.Function0) this.third;
                    EntryViews.entryRow((EntryData) this.first, modifier, onClick, composer, changed);
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    runtime.Composer composer = (runtime.Composer) arg;
                    int changed = runtime.ComposerUtil.updateChangedFlags(385);
                    functions.Function0 secondAction = (functions.Function0) this.first;
                    functions.Function0 thirdAction = (functions.Function0) this.second;
                    ActionRows.actionRow((functions.Function0) this.third, secondAction, thirdAction, composer, changed);
                    return core.Unit.INSTANCE;
                }
            case 2:
                {
                    // Remember the request and its callback, then start the launcher.
                    Integer requestCode = (Integer) arg;
                    functions.Function1 callback = (functions.Function1) arg2;
                    ((runtime.MutableState) this.second).setValue(requestCode);
                    ((runtime.MutableState) this.third).setValue(callback);
                    requests.LaunchRequest request = shared.CanvasOps.createLaunchRequest();
                    ((launcher.ResultLauncher) this.first).launch(request);
                    return core.Unit.INSTANCE;
                }
            case 3:
                {
                    runtime.Composer composer = (runtime.Composer) arg;
                    int changed = runtime.ComposerUtil.updateChangedFlags(385);
                    String label = (String) this.first;
                    theme.ColorScheme colors = (theme.ColorScheme) this.second;
                    dialogs.AnimatedChip.labeledChip(label, (functions.Function0) this.third, colors, composer, changed);
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) arg;
                    int changed = runtime.ComposerUtil.updateChangedFlags(385);
                    helpers.ResultKt.labeledValue((String) this.first, (String) this.second, (theme.ColorScheme) this.third, composer, changed);
                    return core.Unit.INSTANCE;
                }
        }
    }
}
