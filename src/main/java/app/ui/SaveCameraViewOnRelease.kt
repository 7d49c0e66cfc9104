/*
 * Waits for a press, including one that other handlers have already consumed, then waits until no
 * pointer is down and saves the camera view's latest state.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.core.Studio

internal suspend fun AwaitPointerEventScope.saveCameraViewOnRelease(presenter: Studio, state: MutableState<CameraViewState>) {
    awaitFirstDown(requireUnconsumed = false)
    while (true) {
        val changes = awaitPointerEvent(PointerEventPass.Main).changes
        // An empty change list also ends the wait.
        if (changes.isEmpty() || changes.none { it.pressed }) {
            break
        }
    }
    // Reads the state after release, so the saved value includes changes made during the gesture.
    presenter.saveCameraView(state.value)
}
