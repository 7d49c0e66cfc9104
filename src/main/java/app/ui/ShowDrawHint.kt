package app.ui

import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.core.Studio
import kotlinx.coroutines.delay

/** Zählt den Zeichnen-Hinweis einmal hoch und gibt nach sechs Sekunden den nächsten Schritt frei. */
suspend fun showDrawHint(
    visible: Boolean,
    setter: Studio,
    advance: MutableState<Boolean>,
    showFifth: MutableState<Boolean>,
) {
    if (!visible) return
    // The hint count is raised only on the first visible call, while advance is still false, so
    // repeated calls count once.
    if (!advance.value) {
        advance.value = true
        setter.prefs.edit { putInt("hint_" + "zeichnen", setter.getHintCount("zeichnen") + 1) }
    }
    // The next step is unlocked after six seconds even if the count was already raised.
    delay(6_000)
    showFifth.value = true
}
