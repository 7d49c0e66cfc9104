package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.camera.overlay.CanvasOps
import app.i18n.Translations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The palette editor (Panels' ResultEditor): [original] reduced to a palette of N colours (2..64),
 * or to [document] when the template already has one. The preview shows the reduced picture, or the
 * original while the pipette is on (a tap takes its colour into the selected entry). The swatch row
 * selects an entry (tapping it again opens the "Farben" sheet) and a long press takes it out; the
 * palette can come from a photo ([onImport]: the colour count and where the palette goes), be shown
 * as a colour wheel ([onWheel]) and be applied to the template ([onApply]).
 */
@Composable
internal fun PaletteEditor(
    original: Bitmap,
    document: Palette?,
    onImport: (Int, (Palette) -> Unit) -> Unit,
    onWheel: (Palette) -> Unit,
    onDismiss: () -> Unit,
    onApply: (Palette) -> Unit,
) {
    // Converted once per original bitmap; every extraction and preview works on this buffer, not
    // on the bitmap.
    val source = remember(original) { CanvasOps.toPixelBuffer(original) }
    // Starts at the size of the template's palette, else at 8 colours. Example: 12 colours put the
    // slider at (12 - 2) / 62, about 0.16.
    val count = remember { mutableStateOf(document?.before?.size ?: 8) }
    // Set once the count was chosen; without a palette of the template the first one is extracted at once.
    val countChosen = remember { mutableStateOf(document == null) }
    val palette = remember { mutableStateOf(document) }
    val selected = remember { mutableStateOf(0) }
    val sheetOpen = remember { mutableStateOf(false) }
    val showOriginal = remember { mutableStateOf(false) }
    val preview = remember { mutableStateOf<Bitmap?>(null) }
    val zoom = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // Runs on entry and on each count change, but only once countChosen is set, so a template
    // palette is not replaced on opening. The selection goes back to 0 because the old index may
    // lie past the end of the new palette.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(count.value) {
        if (countChosen.value) {
            palette.value = withContext(Dispatchers.Default, CountAction(source, count, null) as suspend CoroutineScope.() -> Palette)
            selected.value = 0
        }
    }
    // A new preview is made each time palette.value is replaced; while the palette is null,
    // preview keeps its last value.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(palette.value) {
        if (palette.value != null) preview.value = withContext(Dispatchers.Default, CaptureBitmap(source, palette, null) as suspend CoroutineScope.() -> Bitmap)
    }
    // Read once per composition, so every button below acts on the same palette.
    val current = palette.value

    Column(Modifier.fillMaxSize().background(PanelBackground).statusBarsPadding()) {
        BoxWithConstraints(Modifier.weight(1f).fillMaxWidth()) {
            PalettePreviewContent(source, original, showOriginal, preview, zoom, offset, palette, selected).invoke(this, currentComposer, 0)
        }
        BottomPanel {
            if (current != null) {
                @Suppress("UNCHECKED_CAST")
                LazyRow(content = ThreeValueCallback(palette, selected, sheetOpen) as LazyListScope.() -> Unit)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(Translations.tr("Farben") + ": " + count.value, color = PanelText, fontSize = 13.sp, modifier = Modifier.padding(end = 8.dp))
                // Maps 2..64 colours onto 0..1 as (count - 2) / 62; for example, 8 colours give 6
                // / 62, about 0.097.
                @Suppress("UNCHECKED_CAST")
                Slider(value = (count.value - 2) / 62f, onValueChange = OverlayUpdater(count, countChosen, 5) as (Float) -> Unit, modifier = Modifier.weight(1f))
            }
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                val enabled = current != null
                render(Icon.Pipette, Translations.tr("Pipette: Farbe aus dem Original nehmen"), showOriginal.value, enabled) { showOriginal.value = !showOriginal.value }
                render(Icon.Pencil, Translations.tr("Palette bearbeiten"), false, enabled) { sheetOpen.value = true }
                // allOn holds only when no entry is taken out; the button then takes out every
                // index, otherwise it empties removed.
                val allOn = current != null && current.removed.isEmpty()
                render(Icon.Checkmark, Translations.tr(if (allOn) "Alle Farben aus" else "Alle Farben ein"), allOn, enabled) {
                    if (current != null) palette.value = Palette.copy(current, null, if (allOn) LinkedHashSet(current.before.indices.toList()) else LinkedHashSet(), false, 11)
                }
                // Import is the one tool enabled without a palette, so a photo can supply the
                // first palette.
                @Suppress("UNCHECKED_CAST")
                render(Icon.Import, Translations.tr("Bild aus Fotos"), false, true) { onImport(count.value, OverlayUpdater(palette, selected, 4) as (Palette) -> Unit) }
                render(Icon.Wheel, Translations.tr("Farbkreis"), false, enabled) { if (current != null) onWheel(current) }
            }
            Row {
                PanelButton(Translations.tr("Schließen"), onDismiss)
                // Disabled without a palette; the null check in the lambda covers the same case.
                PanelButton(Translations.tr("Übernehmen"), { if (current != null) onApply(current) }, enabled = current != null)
            }
        }
    }

    // The "Farben" sheet for the selected entry: before is its colour in the image, after the edited one.
    if (sheetOpen.value && current != null && selected.value in current.after.indices) {
        val index = selected.value
        // Keyed on palette and index, so another entry or a changed palette restarts the sheet
        // from the stored colour and drops the working one.
        val colour = remember(current, index) { mutableStateOf((current.after[index] as Number).toInt()) }
        // Not keyed, so the chosen tab is kept when the selected entry changes.
        val tab = remember { mutableStateOf(0) }
        // colorToHSV fills hue 0..360 and saturation and value 0..1; the array is rebuilt on each
        // change of the working colour.
        val hsv = remember(colour.value) { FloatArray(3).also { android.graphics.Color.colorToHSV(colour.value, it) } }
        Dialog(onDismissRequest = { sheetOpen.value = false }) {
            @Suppress("UNCHECKED_CAST")
            ColorPickerSheetContent(hsv, OverlayUpdater(palette, selected, 6) as (Int) -> Unit, { sheetOpen.value = false }, colour, tab, (current.before[index] as Number).toInt())
                .invoke(currentComposer, 0)
        }
    }
}

/** The colour wheel of [palette] (Panels' ShareDialog): sorted by hue or brightness, saved to Photos ([onSave]) or printed ([onPrint]). */
@Composable
internal fun ColourWheelDialog(palette: Palette, onSave: (Bitmap) -> Unit, onPrint: (Bitmap) -> Unit, onDismiss: () -> Unit) {
    val byHue = remember { mutableStateOf(true) }
    // Redrawn only when the palette or the sort order changes; the dialog opens sorted by hue.
    val wheel = remember(palette, byHue.value) { colourWheel(palette, byHue.value) }
    Dialog(onDismissRequest = onDismiss) {
        Box { PaletteContent(wheel, onDismiss, byHue, onSave, onPrint).invoke(currentComposer, 0) }
    }
}

/**
 * The wheel picture: one equal sector per colour of [palette] that is not taken out (all when every
 * one is, as Palette.nearestIndexes does), clockwise from the top, sorted by hue or by Lab lightness,
 * on white.
 */
fun colourWheel(palette: Palette, byHue: Boolean, size: Int = 1024): Bitmap {
    // An empty palette leaves kept empty, and the picture stays plain white.
    val kept = palette.after.indices.filter { it !in palette.removed }.ifEmpty { palette.after.indices.toList() }
    // Alpha is forced to 0xFF, so every sector draws opaque over the white background.
    @Suppress("UNCHECKED_CAST")
    val colours = kept.map { (palette.after[it] as Number).toInt() or -0x1000000 }.sortedWith(SortOrders(if (byHue) 1 else 2) as Comparator<Int>)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(android.graphics.Color.WHITE)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // coerceAtLeast(1) avoids a division by zero when there are no colours. Example: 5 colours
    // give 72-degree sectors, and the first starts at -90, the top.
    val sweep = 360f / colours.size.coerceAtLeast(1)
    colours.forEachIndexed { i, colour ->
        paint.color = colour
        // useCenter true draws pie wedges; the oval is the whole bitmap, so the wheel touches all
        // four edges.
        canvas.drawArc(0f, 0f, size.toFloat(), size.toFloat(), -90f + i * sweep, sweep, true, paint)
    }
    return bitmap
}
