package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Liest die gespeicherten Sitzungen im Hintergrund ein und meldet danach, dass sie vorliegen. */
suspend fun loadSessionList(
    context: Context,
    sessions: MutableState<List<Any?>>,
    loaded: MutableState<Boolean>,
) {
    // Sessions are read on the IO dispatcher; the ready flag is set only after the list is stored.
    val restored = withContext(Dispatchers.IO) { (SessionListLoader(context, null) as suspend CoroutineScope.() -> List<Any?>)(this) }
    sessions.value = restored
    loaded.value = true
}

/** The launch block that Java starts to read the sessions: runs [loadSessionList]. */
class LoadSessionList(
    private val context: Context,
    private val sessions: MutableState<List<Any?>>,
    private val loaded: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSessionList(context, sessions, loaded)
}
