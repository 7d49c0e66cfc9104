package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.Studio

/**
 * Pointer-input block of the camera picture in setup mode (camera controls open): after each
 * gesture the camera view is stored in the settings.
 */
class PreviewGestures(
    private val settings: Studio,
    private val view: MutableState<CameraViewState>,
) : suspend (PointerInputScope) -> Unit {
    /**
     * Does not change the view. It saves view once at the end of each gesture until pointer input
     * is cancelled.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.saveCameraViewAfterEachGesture(settings, view)
    }
}
