package scaling;

import androidx.compose.runtime.MutableState;

/**
 * Holds the opacity (a Float state, 0 to 1) that CanvasCropDraw draws the page image with.
 */
public final class OpacityState {
    /**
     * Holds a Float, and nothing here enforces the 0 to 1 range.
     */
    public final MutableState state;

    public OpacityState(MutableState state) {
        this.state = state;
    }
}
