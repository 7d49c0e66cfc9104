package app.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Wartet kurz und reicht die Anzeige dann an die Activity weiter. */
suspend fun showDelayedMessage(
    activity: Activity,
    onResult: (Palette) -> Unit,
    postStatus: MutableState<String?>,
    scope: CoroutineScope,
    setter: MutableState<String?>,
) {
    // Waits 180 ms before the status is cleared on the activity.
    delay(180)
    activity.runOnUiThread {
        postStatus.value = null
    }
}
