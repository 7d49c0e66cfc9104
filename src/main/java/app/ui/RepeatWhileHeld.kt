/*
 * Runs stepWhileHeld once per gesture, so each press steps the scale and then calls onDone, until
 * the scope is cancelled.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.repeatWhileHeld(callback: (Float) -> Unit, scaleState: MutableState<Float>, direction: Int, onDone: () -> Unit) {
    awaitEachGesture { stepWhileHeld(callback, scaleState, direction, onDone) }
}
