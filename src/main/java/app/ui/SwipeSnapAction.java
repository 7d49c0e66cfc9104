package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a swipe ends: past 60% of the snapped value it toggles; otherwise it snaps fully open
 * if past half the panel width, or back to closed.
 */
public final class SwipeSnapAction implements Function0 {
    public final Function0 $onToggle;
    public final float $panelWidthPx;
    public final androidx.compose.runtime.MutableFloatState $revealOffset$delegate;
    public final androidx.compose.runtime.MutableState $snapped$delegate;

    public SwipeSnapAction(Function0 function0, float f, androidx.compose.runtime.MutableFloatState drawerState, androidx.compose.runtime.MutableState mutableState) {
        this.$onToggle = function0;
        this.$panelWidthPx = f;
        this.$revealOffset$delegate = drawerState;
        this.$snapped$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableFloatState drawerState = this.$revealOffset$delegate;
        // The offset is negated, so a reveal to the left counts as positive.
        float offset = -drawerState.getFloatValue();
        float floatValue = ((Number) this.$snapped$delegate.getValue()).floatValue() * 0.6f;
        float f2 = 0.0f;
        if (offset > floatValue) {
            this.$onToggle.invoke();
        } else {
            float offset2 = -drawerState.getFloatValue();
            float f = this.$panelWidthPx;
            if (offset2 > f / 2) {
                f2 = -f;
            }
        }
        // Passes the target offset: 0 for closed or after a toggle, minus the panel width for
        // open.
        drawerState.setFloatValue(f2);
        return Unit.INSTANCE;
    }
}
