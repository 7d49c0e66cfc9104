package app.ui

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Ermittelt den Wert im Hintergrund und übernimmt ihn in den Zustand. */
private suspend fun produceThumbnail(
    state: MutableState<Any?>,
    loadThumbnail: (Session) -> Unit,
    session: Session
) {
    // Only the result of the IO work is written to the state, so the state changes once.
    state.value = withContext(Dispatchers.IO) {
        (SuspendInvoke(loadThumbnail, session, null) as suspend CoroutineScope.() -> Any?)(this)
    }
}

/** The producer that Java hands to produceState: runs [produceThumbnail] on the produced state. */
class ThumbnailProducer(
    private val loadThumbnail: (Session) -> Unit,
    private val session: Session
) : suspend (ProduceStateScope<Any?>) -> Unit {
    /**
     * The scope is passed in as the MutableState, so the loaded value lands in the state that
     * produceState returns. This call suspends until the IO work is done.
     */
    override suspend fun invoke(state: ProduceStateScope<Any?>) = produceThumbnail(state, loadThumbnail, session)
}
