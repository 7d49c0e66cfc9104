/*
 * Recomputes the palette only while enabledState is set. CountAction runs on Dispatchers.Default
 * and its result replaces paletteState. Then resetState goes to 0 and enabledState is cleared, so
 * each request runs once.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaletteRecount(
    private val enabledState: MutableState<Boolean>,
    private val source: ArgbImage,
    private val countState: MutableState<Int>,
    private val paletteState: MutableState<Palette?>,
    private val resetState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabledState.value) return
        // If CountAction throws or is cancelled, enabledState stays set and the state updates
        // below are skipped.
        val result = withContext(Dispatchers.Default, CountAction(source, countState, null) as suspend CoroutineScope.() -> Palette)
        // The new result keeps the replace flag of the current one.
        paletteState.value = Palette.copy(result, null, null, paletteState.value!!.replace, 6)
        resetState.value = 0
        enabledState.value = false
    }
}
