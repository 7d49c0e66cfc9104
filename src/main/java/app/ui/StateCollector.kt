package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Drag end and cancel both update readyState, differing only in the code passed; drags report
 * through errorState.
 */
class StateCollector(
    private val readyState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val onEnd = StateToggleAction(0, readyState) as () -> Unit
        val onCancel = StateToggleAction(1, readyState) as () -> Unit
        val onDrag = ActionDispatcher(scope, errorState, 0) as (PointerInputChange, Offset) -> Unit
        scope.detectDragGestures(onDragEnd = onEnd, onDragCancel = onCancel, onDrag = onDrag)
    }
}
