/*
 * Computes where a selection-handle popup goes on each layout pass. It reads the handle's packed
 * position, falls back to the last specified one, and shifts the result so that the popup's
 * reference point lands on it.
 */
package handles

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places a handle popup so that its [handleReferencePoint] sits on the position [positionProvider]
 * gives (foundation's internal HandlePositionProvider, same arithmetic).
 */
class HandlePositionProvider(
    private val handleReferencePoint: Alignment,
    private val positionProvider: HandleState,
) : PopupPositionProvider {
    private var prevPosition: Offset = Offset.Zero

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val packed = positionProvider.provide()
        val provided = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        // NaN coordinates (Offset.Unspecified) keep the previous position. Before any specified
        // position arrives, that is Offset.Zero.
        val position = if (provided.isSpecified) provided else prevPosition
        prevPosition = position
        val alignment = handleReferencePoint.align(popupContentSize, IntSize.Zero, layoutDirection)
        // Example: anchor (100, 200) and position (10.6, 20.2), which rounds to (11, 20). A
        // TopCenter point on a 50-wide popup aligns to (-25, 0), so the result is (86, 220).
        return anchorBounds.topLeft + position.round() + alignment
    }
}
