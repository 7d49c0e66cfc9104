/*
 * Holds the arguments for either ToggleRow (mode 0) or StepNavigator (mode 1) in one shared set of
 * fields, and replays them when Compose invokes it. The constructor that was used decides both the
 * mode and what each field means. invoke casts source and target back to that mode's types, so the
 * two always have to match.
 */
package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda that calls one of two composables, chosen by mode. */
public final class DeferredAction implements Function2 {
    /**
     * Holds the title String in mode 0 and the onBack Function0 in mode 1; invoke casts it
     * according to mode.
     */
    public final Object source;
    public final int mode;
    /**
     * Holds the onChange Function1 in mode 0 and the onForward Function0 in mode 1.
     */
    public final Function target;
    /**
     * Holds the Compose changed flags in mode 0 and the current step in mode 1.
     */
    public final int changedOrStep;
    public final boolean checkedOrCanGoBack;
    /**
     * Holds the Compose defaults mask in mode 0 and the step count in mode 1.
     */
    public final int defaultsOrStepCount;
    public final boolean enabledOrCanGoForward;

    /**
     * Step-navigator form: sets mode 1 and maps each navigator argument onto the shared fields;
     * the final int is not stored.
     */
    public DeferredAction(
            int step,
            int stepCount,
            boolean canGoBack,
            boolean canGoForward,
            Function0 onBack,
            Function0 onForward,
            int unused) {

        this.mode = 1;
        this.changedOrStep = step;
        this.defaultsOrStepCount = stepCount;
        this.checkedOrCanGoBack = canGoBack;
        this.enabledOrCanGoForward = canGoForward;
        this.source = onBack;
        this.target = onForward;
    }

    /**
     * Toggle-row form: sets mode 0; changed and defaults are the Compose flag values that are
     * later forwarded to ToggleRow.
     */
    public DeferredAction(
            boolean checked,
            boolean enabled,
            String title,
            Function1 onChange,
            int changed,
            int defaults) {

        this.mode = 0;
        this.checkedOrCanGoBack = checked;
        this.enabledOrCanGoForward = enabled;
        this.source = title;
        this.target = onChange;
        this.changedOrStep = changed;
        this.defaultsOrStepCount = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Any mode other than 0 takes the default branch, so an instance built by the
        // step-navigator constructor always reaches StepNavigator.
        switch (this.mode) {
            case 0:
                // Mode 0 forwards changedOrStep with bit 0 forced on, while mode 1 passes only that
                // bit and hands changedOrStep through unchanged as a plain argument.
                int toggleFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedOrStep | 1);
                String title = (String) this.source;
                Function1 onChange = (Function1) this.target;

                app.camera.overlay.CanvasOps.ToggleRow(this.checkedOrCanGoBack, this.enabledOrCanGoForward, title, onChange, composer, toggleFlags, this.defaultsOrStepCount);
                return Unit.INSTANCE;

            default:
                int navigatorFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onBack = (Function0) this.source;
                Function0 onForward = (Function0) this.target;
                // The arguments go in as step, step count, back flag, forward flag and then the
                // two callbacks, the same order the constructor received them.
                PanelsKt.StepNavigator(this.changedOrStep,
                        this.defaultsOrStepCount,
                        this.checkedOrCanGoBack,
                        this.enabledOrCanGoForward,
                        onBack, onForward, composer, navigatorFlags);
                return Unit.INSTANCE;
        }
    }
}
