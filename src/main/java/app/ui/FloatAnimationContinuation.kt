package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Drag deltas go to the block, which reports floats between startValue and endValue.
 */
internal suspend fun PointerInputScope.floatAnimation(target: (Float) -> Unit, startValue: Float, endValue: Float) {
    val block = ClampedFloatAction(target, startValue, endValue)
    detectDragGestures(onDrag = block)
}
