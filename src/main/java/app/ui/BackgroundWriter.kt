package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Ermittelt den Wert im Hintergrund und übernimmt ihn in den Zustand. */
private suspend fun backgroundWriter(
    session: MutableState<Any?>,
    FileByteProvider: (Session) -> Unit,
    CloudPolicy: Session
) {
    // Only the result of the IO work is written to the state, so the state changes once.
    session.value = withContext(Dispatchers.IO) {
        (SuspendInvoke(FileByteProvider, CloudPolicy, null) as suspend CoroutineScope.() -> Any?)(this)
    }
}
