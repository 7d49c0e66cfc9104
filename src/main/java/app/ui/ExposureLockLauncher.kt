package app.ui

import androidx.camera.view.PreviewView
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Startet für jede Geste die Beobachtung des Sucher-Berührungspunkts (siehe
 * [exposureLockWatcher]).
 */
suspend fun exposureLockLauncher(
    drawerPosition: PointerInputScope,
    camera: CameraController,
    currentFrame: MutableState<PreviewView?>,
    valueChanged: MutableState<Boolean>,
    cameraStatus: MutableState<String?>,
    session: CoroutineScope
) {
    // Each gesture is watched by a fresh call, so armed state and timing never carry over between
    // gestures.
    drawerPosition.awaitEachGesture {
        exposureLockWatcher(camera, currentFrame, valueChanged, session, cameraStatus)
    }
}
