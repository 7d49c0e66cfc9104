package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.camera.overlay.CanvasOps
import common.Helpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the result editor for the template reduced to its colour layers (LiCidaApp$openPalette):
 * the template gets its edit steps and then the [palette], off the main thread; the result goes to
 * [pendingBitmap], whether the style panel was open is kept in [pendingResult] (closing the editor
 * reopens it), the panel closes and [editorOpen] turns on.
 */
class OpenPaletteCoroutine(
    private val palette: Palette?,
    private val bitmap: Bitmap,
    private val filters: MutableState<FilterStack>,
    private val pendingBitmap: MutableState<Bitmap?>,
    private val panelOpen: MutableState<Boolean>,
    private val pendingResult: MutableState<Any?>,
    private val editorOpen: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val steps = filters.value.currentFilters()
        val result = withContext(Dispatchers.Default) {
            val edited = Helpers.applyEdits(CanvasOps.toPixelBuffer(bitmap), steps)
            CanvasOps.toBitmap(palette?.applyPalette(edited, emptySet<Int>()) ?: edited)
        }
        pendingBitmap.value = result
        pendingResult.value = panelOpen.value
        panelOpen.value = false
        editorOpen.value = true
    }
}
