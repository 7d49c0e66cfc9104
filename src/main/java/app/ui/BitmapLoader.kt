/*
 * Recomputes the displayed bitmap as a suspend block. With no source it clears processedState.
 * With no active filters it passes the source through unchanged. Otherwise it runs
 * BitmapFilterCoroutine on Dispatchers.Default and publishes the result. loadingState is raised
 * only in the filtered case.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(
    private val bitmap: Bitmap?,
    private val processedState: MutableState<Bitmap?>,
    private val filterState: MutableState<FilterStack>,
    private val loadingState: MutableState<Boolean>,
    private val hiddenLayers: MutableState<Set<Int>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (bitmap == null) {
            processedState.value = null
            return
        }
        if (filterState.value.currentFilters().isEmpty()) {
            processedState.value = bitmap
            return
        }
        // loadingState is reset also when the filter work throws or is cancelled.
        loadingState.value = true
        try {
            // If the filter throws or is cancelled, the assignment below never runs, so
            // processedState keeps its previous bitmap.
            val filtered = withContext(Dispatchers.Default, BitmapFilterCoroutine(bitmap, filterState, hiddenLayers, null) as suspend CoroutineScope.() -> Bitmap)
            processedState.value = filtered
        } finally {
            loadingState.value = false
        }
    }
}
