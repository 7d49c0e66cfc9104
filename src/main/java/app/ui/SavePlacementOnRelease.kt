package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.core.Studio

internal suspend fun AwaitPointerEventScope.savePlacementOnRelease(presenter: Studio, pressed: MutableState<Boolean>, placementState: MutableState<Placement>, moved: MutableState<Boolean>) {
    // Counts presses already consumed by other handlers, so a drag handled elsewhere is still
    // saved.
    awaitFirstDown(requireUnconsumed = false)
    // The pressed flag stays true for the whole press.
    pressed.value = true
    while (true) {
        val changes = awaitPointerEvent(PointerEventPass.Main).changes
        // The loop ends only when no pointer is still pressed.
        if (changes.none { it.pressed }) {
            break
        }
    }
    pressed.value = false
    // Reads the placement after release, so changes made during the press are saved.
    presenter.savePlacement(placementState.value)
    // Set after every press, whether or not the placement changed.
    moved.value = true
}
