package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that wires a single tap to PreviewTapHandler with the zoom, torch and
 * lifecycle states captured at construction.
 */
class PreviewStarter(
    private val zoomRatio: Float,
    private val config: ContourBlob,
    private val minZoomRatio: Float,
    private val linearZoom: Float,
    private val zoomState: MutableState<Float>,
    private val linearZoomState: MutableState<Float>,
    private val torchState: MutableState<Boolean>,
    private val previewState: MutableState<Boolean>,
    private val lifecycleState: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {

    /**
     * The Float parameters are copied into the handler once, so later changes need a new instance.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        val onTap = PaletteTouchHandler(
            zoomRatio,
            config,
            minZoomRatio,
            linearZoom,
            zoomState,
            linearZoomState,
            torchState,
            previewState,
            lifecycleState
        ) as (Offset) -> Unit
        scope.detectTapGestures(onTap = onTap)
    }
}
