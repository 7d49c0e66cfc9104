/*
 * Slider drag handling. Each movement goes to ActionDispatcher with the scope and onChangeState.
 * The end or cancel of a drag goes to a StateToggleAction on onClickState.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Drag end and cancel both update onClickState, differing only in the code passed; drags report
 * through onChangeState.
 */
class SliderDragGestures(
    private val onClickState: MutableState<Boolean>,
    private val onChangeState: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val onEnd = StateToggleAction(0, onClickState) as () -> Unit
        val onCancel = StateToggleAction(1, onClickState) as () -> Unit
        val onDrag = ActionDispatcher(scope, onChangeState, 0) as (PointerInputChange, Offset) -> Unit
        // onDragStart keeps its default, so nothing runs when a drag begins; the first report is
        // the first onDrag after touch slop is passed.
        scope.detectDragGestures(onDragEnd = onEnd, onDragCancel = onCancel, onDrag = onDrag)
    }
}
