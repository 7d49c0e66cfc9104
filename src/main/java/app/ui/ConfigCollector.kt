package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Long press and tap share sessionId, so both handlers act on the same session.
 */
class ConfigCollector(
    private val sessionId: Int,
    private val stateHolder: MutableState<Boolean>,
    private val action: (Boolean) -> Unit,
    private val permissions: Boolean,
    private val ids: Set<Any>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val onLongPress = ValueSetterAction(sessionId, stateHolder) as (Offset) -> Unit
        val onTap = SelectionSetUpdater(action, permissions, ids, sessionId) as (Offset) -> Unit
        scope.detectTapGestures(onLongPress = onLongPress, onTap = onTap)
    }
}
