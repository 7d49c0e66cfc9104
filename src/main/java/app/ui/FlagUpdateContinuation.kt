package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.core.Studio

internal suspend fun AwaitPointerEventScope.flagUpdate(presenter: Studio, loadingFlag: MutableState<Boolean>, placementState: MutableState<Placement>, doneFlag: MutableState<Boolean>) {
    awaitFirstDown(requireUnconsumed = false)
    // The loading flag stays true for the whole press.
    loadingFlag.value = true
    while (true) {
        val changes = awaitPointerEvent(PointerEventPass.Main).changes
        // The loop ends only when no pointer is still pressed.
        if (changes.none { it.pressed }) {
            break
        }
    }
    loadingFlag.value = false
    // Reads the page after release, so changes made during the press are saved.
    presenter.savePlacement(placementState.value)
    doneFlag.value = true
}
