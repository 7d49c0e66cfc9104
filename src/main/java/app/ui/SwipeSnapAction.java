/*
 * Settles a horizontal reveal offset once invoked. If the offset has moved past a threshold taken
 * from the snapped state, the toggle callback runs and the offset goes back to 0. Otherwise the
 * offset snaps fully open or back to 0, depending on whether it passed half the panel width.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeSnapAction implements Function0 {
    public final Function0 onToggle;
    public final float panelWidthPx;
    public final androidx.compose.runtime.MutableFloatState revealOffset;
    public final androidx.compose.runtime.MutableState snapped;

    public SwipeSnapAction(Function0 onToggle, float panelWidthPx, androidx.compose.runtime.MutableFloatState revealOffset, androidx.compose.runtime.MutableState snapped) {
        this.onToggle = onToggle;
        this.panelWidthPx = panelWidthPx;
        this.revealOffset = revealOffset;
        this.snapped = snapped;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableFloatState revealOffset = this.revealOffset;
        // An open panel uses a negative offset (-panelWidth below), so negating the offset gives
        // the distance moved.
        float offset = -revealOffset.getFloatValue();
        // Example: a snapped value of 300 gives a threshold of 180. An offset of -200 is a
        // distance of 200, so onToggle fires and the offset resets to 0.
        float toggleThreshold = ((Number) this.snapped.getValue()).floatValue() * 0.6f;
        float targetOffset = 0.0f;
        if (offset > toggleThreshold) {
            this.onToggle.invoke();
        } else {
            float currentOffset = -revealOffset.getFloatValue();
            float panelWidth = this.panelWidthPx;
            // Example: with a panel width of 240, a distance of 150 passes 120 and the target
            // becomes -240, while a distance of 100 returns to 0.
            if (currentOffset > panelWidth / 2) {
                targetOffset = -panelWidth;
            }
        }
        revealOffset.setFloatValue(targetOffset);
        return Unit.INSTANCE;
    }
}
