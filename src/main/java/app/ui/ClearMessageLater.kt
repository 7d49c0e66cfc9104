package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Blendet eine Meldung nach 1,8 Sekunden wieder aus. */
internal suspend fun clearMessageLater(
    message: String,
    messageState: MutableState<String?>
) {
    // The delay suspends without blocking. If the caller's coroutine is cancelled, the message is
    // never cleared.
    delay(1800)
    // Clears only if the text is still the same, so a message set meanwhile keeps its own time.
    if (messageState.value == message) {
        messageState.value = null
    }
}
