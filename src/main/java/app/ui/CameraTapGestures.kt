package app.ui

import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer-input block of draw mode that watches every gesture for a short two-finger tap, which
 * locks the exposure at the point between the fingers.
 */
class CameraTapGestures(
    private val camera: CameraController,
    private val previewView: MutableState<PreviewView?>,
    private val exposureLocked: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val message: MutableState<String?>,
) : suspend (PointerInputScope) -> Unit {
    /**
     * This class lets the block be passed wherever a suspend (PointerInputScope) -> Unit is
     * expected; the gesture work itself happens in exposureLockLauncher.
     */
    override suspend fun invoke(pointerScope: PointerInputScope) {
        exposureLockLauncher(pointerScope, camera, previewView, exposureLocked, message, scope)
    }
}
