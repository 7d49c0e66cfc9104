package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input of a picture. With [zoom] and [offset] (the palette preview) two fingers zoom
 * (1 to 8 times) and move it; without them ([kind] 2, UiComponents.withTapGesture) taps are only
 * taken, so they do not reach what lies below.
 */
class PointerHandler private constructor(
    private val kind: Int,
    private val zoom: MutableState<Float>?,
    private val offset: MutableState<Offset>?,
) : suspend (PointerInputScope) -> Unit {

    /**
     * Zoom mode: kind is fixed at 0. The presence of both states, not kind, selects zoom and pan
     * in invoke.
     */
    constructor(zoom: MutableState<Float>, offset: MutableState<Offset>) : this(0, zoom, offset)

    /**
     * Tap-only mode: with both states null, invoke only takes taps, whatever kind is.
     */
    constructor(kind: Int) : this(kind, null, null)

    override suspend fun invoke(scope: PointerInputScope) {
        // Local copies let the null check smart-cast the nullable properties for the lambda below.
        val zoom = zoom
        val offset = offset
        if (zoom == null || offset == null) {
            scope.detectTapGestures { }
            return
        }
        // Zoom is multiplied per event and clamped to 1..8; for example, 6 × 1.5 = 9 is stored as
        // 8. Pan is added unscaled, whatever the zoom.
        scope.detectTransformGestures { _, pan, zoomChange, _ ->
            zoom.value = (zoom.value * zoomChange).coerceIn(1f, 8f)
            offset.value = offset.value + pan
        }
    }
}
