/*
 * Passes each pan, zoom and rotation update from Compose's transform detector to a
 * TransformGestureHandler in mode 0, bound to the camera-view state and the view size.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTransformGestures

internal suspend fun PointerInputScope.detectCameraViewGestures(viewState: MutableState<CameraViewState>, viewSize: MutableState<CameraViewState>) {
    // Mode 0 of the shared gesture handler; detectPlacementGestures and detectViewTransformGestures pass 1 and 2.
    detectTransformGestures(onGesture = TransformGestureHandler(viewState, viewSize, 0) as (Offset, Offset, Float, Float) -> Unit)
}
