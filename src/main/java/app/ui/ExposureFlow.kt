/*
 * Turns vertical drags into steps. Each delta adds to dragTotal, which exposureBoost mirrors, and
 * once the absolute total passes threshold, nextIndex runs and counting restarts. Ending the drag
 * zeroes both states.
 */
package app.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

/**
 * Wertet Wischgesten aus: der Zugweg wird mitgezählt, jenseits der
 * Schwelle wird weitergeschaltet; am Ende der Geste wird zurückgesetzt.
 */
private suspend fun exposureFlow(
    scope: PointerInputScope,
    nextIndex: () -> Unit,
    threshold: Float,
    dragTotal: MutableFloatState,
    exposureBoost: MutableState<Float>
) {
    scope.detectVerticalDragGestures(
        onDragEnd = {
            dragTotal.floatValue = 0f
            exposureBoost.value = 0f
        },
        onVerticalDrag = { change, dragAmount ->
            change.consume()
            dragTotal.floatValue += dragAmount
            exposureBoost.value = dragTotal.floatValue
            if (abs(dragTotal.floatValue) > threshold) {
                // Direction is ignored, so dragging up or down both call nextIndex. With threshold
                // 100, deltas of 60 and 50 give 110 and trigger it.
                nextIndex()
                // exposureBoost keeps 110 until the next delta.
                dragTotal.floatValue = 0f
            }
        }
    )
}
