package app.ui

import androidx.compose.runtime.ProduceStateScope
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

/** The producer that Java hands to produceState: runs [backgroundWriter] on the produced state. */
class BackgroundWriter(
    private val FileByteProvider: (Session) -> Unit,
    private val CloudPolicy: Session
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(session: ProduceStateScope<Any?>) = backgroundWriter(session, FileByteProvider, CloudPolicy)
}
