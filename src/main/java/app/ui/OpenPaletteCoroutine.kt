package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.camera.overlay.CanvasOps
import common.Helpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the palette editor for the template (LiCidaApp$openPalette): the template gets its edit
 * steps up to the [palette] (which the editor starts from), off the main thread; the result goes to
 * [pendingBitmap], whether the style panel was open is kept in [panelWasOpen] (closing the editor
 * reopens it), the panel closes and [editorOpen] turns on.
 */
class OpenPaletteCoroutine(
    private val palette: Palette?,
    private val bitmap: Bitmap,
    private val filters: MutableState<FilterStack>,
    private val pendingBitmap: MutableState<Bitmap?>,
    private val panelOpen: MutableState<Boolean>,
    private val panelWasOpen: MutableState<Any?>,
    private val editorOpen: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The template's palette is the top step: the editor starts from the picture before it.
        val steps = filters.value.currentFilters().let { if (palette != null) it.dropLast(1) else it }
        // Only the pixel work runs on Dispatchers.Default; the state writes below run after
        // withContext returns, back in the caller's context.
        val result = withContext(Dispatchers.Default) {
            CanvasOps.toBitmap(Helpers.applyEdits(CanvasOps.toPixelBuffer(bitmap), steps))
        }
        pendingBitmap.value = result
        // panelOpen has to be read before the next line clears it; the other way round,
        // panelWasOpen would always hold false.
        panelWasOpen.value = panelOpen.value
        panelOpen.value = false
        editorOpen.value = true
    }
}
