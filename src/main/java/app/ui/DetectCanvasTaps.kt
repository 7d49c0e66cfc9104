package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * With onDoubleTap set, detectTapGestures reports a single tap only after the double-tap wait has
 * passed. So one gesture never fires both handlers.
 */
internal suspend fun PointerInputScope.detectCanvasTaps(transform: MutableState<Any?>, viewSize: MutableState<Any?>, controlsVisible: MutableState<Any?>, tapped: MutableState<Any?>) {
    // Double taps use operator 2 on transform and viewSize; single taps use operator 3 on controlsVisible and tapped.
    detectTapGestures(onDoubleTap = OverlayUpdater(transform, viewSize, 2) as (Offset) -> Unit, onTap = OverlayUpdater(controlsVisible, tapped, 3) as (Offset) -> Unit)
}
