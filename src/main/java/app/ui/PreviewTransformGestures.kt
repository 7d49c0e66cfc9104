package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that pans and pinches the camera picture (zoom 0.3–8) about the fingers;
 * [viewSize] gives the centre.
 */
class PreviewTransformGestures(
    private val view: MutableState<CameraViewState>,
    private val viewSize: MutableState<*>,
) : suspend (PointerInputScope) -> Unit {
    /**
     * viewSize must hold a CameraViewState. The generic cast is not checked here, so a wrong type
     * fails only where its value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectCameraViewGestures(view, viewSize as MutableState<CameraViewState>)
    }
}
