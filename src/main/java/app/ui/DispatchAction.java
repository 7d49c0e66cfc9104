/*
 * Holds a two-argument callback whose behaviour depends on the variant set by its constructor.
 * Variant 1 renders the onboarding screen with three actions, variant 2 stores an image-pick
 * request and starts a launcher, and variant 3 renders a labeled chip. The remaining branches
 * raise UnsupportedOperationException. The three Object fields mean different things in each
 * variant, so each branch casts them back to the types its constructor stored. In the composable
 * branches the first argument is the Composer, the incoming changed value is not used, and fixed
 * flags are passed on instead.
 */
package app.ui;

public final class DispatchAction implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at 1, 2 or 3 by the typed constructors; only the general constructor can set any other
     * value, and every value above 3 reaches the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchAction(androidx.activity.compose.ManagedActivityResultLauncher resultLauncher, androidx.compose.runtime.MutableState requestCode, androidx.compose.runtime.MutableState callback) {
        this.variant = 2;
        this.first = resultLauncher;
        this.second = requestCode;
        this.third = callback;
    }

    /**
     * The flags argument is ignored; the caller supplies the variant directly, and the field types
     * must match the casts in that variant's branch.
     */
    public DispatchAction(Object first, Object second, kotlin.Function third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The click handler goes into third and the colors into second, matching the casts in case 3;
     * flags is unused.
     */
    public DispatchAction(String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.material3.ColorScheme colors, int flags) {
        this.variant = 3;
        this.first = label;
        this.third = onClick;
        this.second = colors;
    }

    /**
     * The fields are rotated: firstAction goes to third, secondAction to first and thirdAction to
     * second. Case 1 reads them back so that OnboardingScreen receives them in constructor order.
     */
    public DispatchAction(kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int flags) {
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
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.third;
                    // Variant 0 is never built: its entry-row composable is not in the project.
                    throw new UnsupportedOperationException("DispatchAction variant 0 (entryRow)");
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                    // The changed value is the constant 385 after updateChangedFlags, not derived
                    // from the caller's second argument.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.first;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.second;
                    // Passes third first, which holds the constructor's firstAction, so the
                    // rotation done in the constructor is undone here.
                    OnboardingKt.OnboardingScreen((kotlin.jvm.functions.Function0) this.third, secondAction, thirdAction, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Remember the request and its callback, then start the launcher.
                    Integer requestCode = (Integer) arg;
                    // In this variant the two arguments are a request code and a result callback
                    // rather than a Composer and flags.
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) arg2;
                    ((androidx.compose.runtime.MutableState) this.second).setValue(requestCode);
                    ((androidx.compose.runtime.MutableState) this.third).setValue(callback);
                    // The request comes from CanvasOps and is handed unchanged to the launcher.
                    androidx.activity.result.PickVisualMediaRequest request = app.camera.overlay.CanvasOps.imageOnlyPickRequest();
                    ((androidx.activity.compose.ManagedActivityResultLauncher) this.first).launch(request);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                    // As in case 1, fixed flags are used and arg2 is ignored.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    String label = (String) this.first;
                    androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme) this.second;
                    // Forwards the label, click handler and color scheme in the order the
                    // constructor received them.
                    app.widgets.Chips.labeledChip(label, (kotlin.jvm.functions.Function0) this.third, colors, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    // Variant 4 is never built: its label-and-value composable is not in the project.
                    throw new UnsupportedOperationException("DispatchAction variant 4 (labeledValue)");
                }
        }
    }
}
