package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that routes taps to ThreeValueCallback with the marker and selection states
 * and a fixed argument of 1.
 */
class SliderTapGestures(
    private val markerState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // The generic constructor stores its second argument in third and its third in second, so
        // markerState lands in third and selectionState in second.
        val onTap = ThreeValueCallback(scope, markerState, selectionState, 1) as (Offset) -> Unit
        scope.detectTapGestures(onTap = onTap)
    }
}
