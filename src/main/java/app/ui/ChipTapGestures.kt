/*
 * Pointer-input block for a chip. Each invocation builds a ValueSetterAction for long presses and
 * a SelectionSetUpdater for taps from the constructor values, then passes both to
 * detectTapGestures.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Long press and tap share itemId, so both handlers act on the same item.
 */
class ChipTapGestures(
    private val itemId: Int,
    private val stateHolder: MutableState<Boolean>,
    private val action: (Boolean) -> Unit,
    private val selected: Boolean,
    private val selectedIds: Set<Any>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val onLongPress = ValueSetterAction(itemId, stateHolder) as (Offset) -> Unit
        val onTap = SelectionSetUpdater(action, selected, selectedIds, itemId) as (Offset) -> Unit
        // detectTapGestures keeps handling gestures until the pointer scope is cancelled, so this
        // call does not return earlier.
        scope.detectTapGestures(onLongPress = onLongPress, onTap = onTap)
    }
}
