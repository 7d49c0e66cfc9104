package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that drags, pinches and rotates the template placement about the fingers;
 * [viewSize] gives the centre.
 */
class TemplateTransformGestures(
    private val placement: MutableState<*>,
    private val viewSize: MutableState<*>,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        // Both casts are unchecked, so a state holding another type fails only when the gesture
        // code reads its value.
        scope.detectPlacementGestures(placement as MutableState<CameraViewState>, viewSize as MutableState<CameraViewState>)
    }
}
