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
    public final k0.a0_2 $revealOffset$delegate;
    public final k0.X_2 $snapped$delegate;

    public SwipeSnapAction(Function0 function0, float f, k0.a0_2 drawerState, k0.X_2 mutableState) {
        this.$onToggle = function0;
        this.$panelWidthPx = f;
        this.$revealOffset$delegate = drawerState;
        this.$snapped$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        k0.a0_2 drawerState = this.$revealOffset$delegate;
        // The offset is negated, so a reveal to the left counts as positive.
        float offset = -drawerState.h();
        float floatValue = ((Number) this.$snapped$delegate.getValue()).floatValue() * 0.6f;
        float f2 = 0.0f;
        if (offset > floatValue) {
            this.$onToggle.invoke();
        } else {
            float offset2 = -drawerState.h();
            float f = this.$panelWidthPx;
            if (offset2 > f / 2) {
                f2 = -f;
            }
        }
        // Passes the target offset: 0 for closed or after a toggle, minus the panel width for
        // open.
        drawerState.i(f2);
        return Unit.INSTANCE;
    }
}
