package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.camera.overlay.CanvasOps
import common.Helpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Bereitet das Bild im Hintergrund auf und übernimmt danach die Zustände. */
suspend fun loadBitmap(
    palette: Palette?,
    template: Bitmap,
    filterStack: MutableState<FilterStack>,
    result: MutableState<Bitmap?>,
    isLoading: MutableState<Boolean>,
    isOptimized: MutableState<Boolean>,
    dismissInfo: MutableState<Boolean>,
) {
    // Decoding runs off the main thread; the state updates below happen afterwards, back on the
    // caller's context.
    val bitmap = withContext(Dispatchers.Default) { editedTemplate(palette, template, filterStack) }
    result.value = bitmap
    // The loading flag is read before being reset so that isOptimized takes its previous value.
    isOptimized.value = isLoading.value
    isLoading.value = false
    dismissInfo.value = true
}

/** The template with its edit steps applied, then reduced to the palette's colours when there is a palette. */
private fun editedTemplate(palette: Palette?, template: Bitmap, filterStack: MutableState<FilterStack>): Bitmap {
    val edited = Helpers.applyEdits(CanvasOps.toPixelBuffer(template), filterStack.value.currentFilters())
    return CanvasOps.toBitmap(palette?.applyPalette(edited, emptySet<Int>()) ?: edited)
}
