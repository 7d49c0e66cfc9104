/*
 * Runs exposureLockWatcher once per gesture on this pointer input, passing the camera, preview and
 * state holders through unchanged.
 */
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
    pointerScope: PointerInputScope,
    camera: CameraController,
    previewView: MutableState<PreviewView?>,
    exposureLocked: MutableState<Boolean>,
    cameraStatus: MutableState<String?>,
    scope: CoroutineScope
) {
    // awaitEachGesture waits until all pointers are up before it starts the next round, so each
    // watcher call begins with a fresh first touch.
    pointerScope.awaitEachGesture {
        exposureLockWatcher(camera, previewView, exposureLocked, scope, cameraStatus)
    }
}
