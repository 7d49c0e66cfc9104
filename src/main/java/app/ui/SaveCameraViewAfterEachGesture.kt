/*
 * Saves the camera-view state through the Studio after each gesture, one gesture after another,
 * until pointer input is cancelled.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.Studio

internal suspend fun PointerInputScope.saveCameraViewAfterEachGesture(presenter: Studio, state: MutableState<CameraViewState>) {
    awaitEachGesture { saveCameraViewOnRelease(presenter, state) }
}
