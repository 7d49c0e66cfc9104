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
    drawerPosition: PointerInputScope,
    nextIndex: () -> Unit,
    snapTriggered: Float,
    smoothBottomAlpha: MutableFloatState,
    exposureBoost: MutableState<Float>
) {
    drawerPosition.detectVerticalDragGestures(
        onDragEnd = {
            smoothBottomAlpha.floatValue = 0f
            exposureBoost.value = 0f
        },
        onVerticalDrag = { change, dragAmount ->
            change.consume()
            smoothBottomAlpha.floatValue += dragAmount
            exposureBoost.value = smoothBottomAlpha.floatValue
            if (abs(smoothBottomAlpha.floatValue) > snapTriggered) {
                // Switches once per threshold crossing; resetting the total means a long swipe can
                // switch several times, e.g. with threshold 100 a 250-pixel drag switches twice.
                nextIndex()
                // Only the total is reset here, so the shown boost keeps the last value until the
                // next drag step.
                smoothBottomAlpha.floatValue = 0f
            }
        }
    )
}
