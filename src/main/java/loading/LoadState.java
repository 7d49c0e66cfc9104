package loading;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * A load whose status (a LoadStatus state) CanvasOps.StatefulContent and ContentWithSlot show;
 * retry starts it again.
 */
public final class LoadState {
    /**
     * Holds a LoadStatus. Retry on tap happens only while it holds a LoadError.
     */
    public final MutableState status;
    public final Function0 retry;

    public LoadState(MutableState status, Function0 retry) {
        this.status = status;
        this.retry = retry;
    }
}
