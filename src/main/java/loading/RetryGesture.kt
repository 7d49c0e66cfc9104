package loading

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Tap to retry in CanvasOps.ContentWithSlot: a tap while [state] shows an error starts the load again.
 */
class RetryGesture(private val state: LoadState) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures {
            // The status is read at tap time, so taps while nothing has failed do nothing.
            if (state.status.value is LoadError) state.retry.invoke()
        }
    }
}
