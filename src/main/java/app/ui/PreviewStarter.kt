/*
 * Taps on the image area are handled through one PaletteTouchHandler, built anew on each
 * invocation. It gets the area size, image and scale as plain values and the other inputs as live
 * states.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that wires a single tap to PaletteTouchHandler with the offset, zoom,
 * original-view, palette and selection states captured at construction.
 */
class PreviewStarter(
    private val areaWidth: Float,
    private val image: ArgbImage,
    private val scale: Float,
    private val areaHeight: Float,
    private val offsetState: MutableState<Float>,
    private val zoomState: MutableState<Float>,
    private val showOriginalState: MutableState<Boolean>,
    private val paletteState: MutableState<Boolean>,
    private val selectedIndexState: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // The states themselves are passed, not their values, so the handler reads and writes
        // whatever they hold at tap time.
        val onTap = PaletteTouchHandler(
            areaWidth,
            image,
            scale,
            areaHeight,
            offsetState,
            zoomState,
            showOriginalState,
            paletteState,
            selectedIndexState
        ) as (Offset) -> Unit
        // Only onTap is given, so double taps and long presses do nothing here and single taps are
        // not delayed waiting for a second tap.
        scope.detectTapGestures(onTap = onTap)
    }
}
