package app.ui

import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.core.Studio
import kotlinx.coroutines.delay

/** Zählt den Zeichnen-Hinweis einmal hoch und gibt nach sechs Sekunden den nächsten Schritt frei. */
suspend fun showDrawHint(
    visible: Boolean,
    studio: Studio,
    counted: MutableState<Boolean>,
    hintOver: MutableState<Boolean>,
) {
    if (!visible) return
    // The hint count is raised only on the first visible call, while counted is still false, so
    // repeated calls count once.
    if (!counted.value) {
        counted.value = true
        studio.prefs.edit { putInt("hint_" + "zeichnen", studio.getHintCount("zeichnen") + 1) }
    }
    // The next step is unlocked after six seconds even if the count was already raised.
    delay(6_000)
    hintOver.value = true
}
