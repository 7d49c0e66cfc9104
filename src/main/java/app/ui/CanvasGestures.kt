package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block of draw mode that pans and pinches the whole drawing view (scale 1–8);
 * [viewSize] gives the centre.
 */
class CanvasGestures(
    private val transform: MutableState<*>,
    private val viewSize: MutableState<*>,
) : suspend (PointerInputScope) -> Unit {
    /**
     * Generics are erased, so these casts check nothing here. A state of another type fails only
     * when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectViewTransformGestures(transform as MutableState<CameraViewState>, viewSize as MutableState<CameraViewState>)
    }
}
