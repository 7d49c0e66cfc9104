/*
 * Pan, zoom and rotate gestures on the element go to one TransformGestureHandler built from
 * enabledState and stateHolder.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that hands gesture handling to TransformGestureHandler with a fixed argument of 3.
 */
class TransformGestures(
    private val enabledState: MutableState<Boolean>,
    private val stateHolder: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // panZoomLock keeps its default of false, so rotation is reported together with pan and
        // zoom.
        scope.detectTransformGestures(onGesture = TransformGestureHandler(enabledState, stateHolder, 3) as (Offset, Offset, Float, Float) -> Unit)
    }
}
