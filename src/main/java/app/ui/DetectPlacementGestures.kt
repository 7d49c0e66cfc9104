/*
 * Uses the same transform-gesture wiring as the camera-view detector, but the handler runs in mode
 * 1 against the placement state and view size.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTransformGestures

internal suspend fun PointerInputScope.detectPlacementGestures(placement: MutableState<CameraViewState>, viewSize: MutableState<CameraViewState>) {
    detectTransformGestures(onGesture = TransformGestureHandler(placement, viewSize, 1) as (Offset, Offset, Float, Float) -> Unit)
}
