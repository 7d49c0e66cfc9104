/*
 * Builds a map from the current bitmap off the main thread. It runs only when a bitmap exists and
 * enabledState is set. BitmapCacheLoader runs on Dispatchers.Default with the first active
 * filter's type, and its map replaces resultState.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailMapLoader(
    private val bitmapState: MutableState<Bitmap?>,
    private val enabledState: MutableState<Boolean>,
    private val filterStackState: MutableState<FilterStack>,
    private val resultState: MutableState<Map<String, Any>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = bitmapState.value ?: return
        if (!enabledState.value) return
        // With no active filters, layer and filterType are null and BitmapCacheLoader is still
        // called.
        val layer = filterStackState.value.currentFilters().firstOrNull()
        val filterType = layer?.filter
        val statsMap = withContext(Dispatchers.Default, BitmapCacheLoader(bitmap, filterType, null) as suspend CoroutineScope.() -> Map<String, Any>)
        resultState.value = statsMap
    }
}
