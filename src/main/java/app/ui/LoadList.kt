package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lädt die Liste, falls verlangt, im Hintergrund und legt sie im Zustand ab. */
suspend fun loadList(
    condition: Boolean,
    load: (Context) -> List<Any?>,
    context: Context,
    target: MutableState<List<Any?>>,
) {
    // When the condition is false the state keeps its current list.
    if (!condition) return
    // Reading runs on the IO dispatcher; only its result is written to the state.
    target.value = withContext(Dispatchers.IO) { load(context) }
}
