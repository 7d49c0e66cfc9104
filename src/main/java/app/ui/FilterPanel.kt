/*
 * Composes the filter panel inside BottomPanel as one vertically scrolling column. The last filter
 * of stack.currentFilters() decides which tile is highlighted and whether the Posterize slider
 * shows. A tap on a slot stores a MenuEntry in local state, and renderSlotDialogs turns that into
 * the slot card or the rename dialog. All edits leave through the callbacks, so the caller owns
 * stack and slots. The JvmName puts these functions in a Java class called FilterPanel.
 */
@file:JvmName("FilterPanel")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.Translations
import kotlin.math.roundToInt

/**
 * The template's filter panel: the filter tiles with their previews (the palette and effects tiles
 * open their own screens), the grey levels of Posterize, back and forward, the history, the saved
 * filter slots with their card and rename dialogs, saving the placed template to Photos and close.
 * While [busy] the filtered template is still being made.
 */
@Composable
fun show(
    stack: FilterStack,
    previews: Map<*, *>,
    slots: List<*>,
    busy: Boolean,
    onSelect: (EditStep) -> Unit,
    onLevels: (Int) -> Unit,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onPosition: (Int) -> Unit,
    onSaveSlot: (Int) -> Unit,
    onApplySlot: (Int) -> Unit,
    onRenameSlot: (Int, String) -> Unit,
    onCapture: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
    onPalette: () -> Unit,
    onEffects: () -> Unit,
) {
    // top is null when no filter is applied, and then neither a highlight nor the slider appears.
    val current = stack.currentFilters()
    val top = current.lastOrNull()
    // Remembered across recompositions; null means no slot dialog is open.
    val slotEvent = remember { mutableStateOf<UiEvent?>(null) }
    BottomPanel(modifier) {
        androidx.compose.foundation.layout.Column(Modifier.verticalScroll(rememberScrollState())) {
            // LazyRowContent is a plain function object, so it is cast to the receiver type
            // LazyRow expects.
            @Suppress("UNCHECKED_CAST")
            LazyRow(content = LazyRowContent(onPalette, onEffects, onSelect, top, previews, 0) as LazyListScope.() -> Unit)
            // The levels slider appears only when the newest step is Posterize.
            if (top != null && top.filter == ColourTab.Posterize) {
                Text("${top.filter.label}: ${top.value}", color = PanelText, fontSize = 13.sp)
                // Running from 2 to 16 with 13 inner steps gives 15 stops, one per whole level.
                // roundToInt turns a value such as 3.9999 into 4.
                Slider(
                    value = top.value.toFloat(),
                    onValueChange = { onLevels(it.roundToInt()) },
                    valueRange = 2f..16f,
                    steps = 13,
                )
            }
            Row {
                // Position 0 is "Original", so Back is off there.
                render(Icon.Undo, Translations.tr("Zurück"), false, stack.index > 0, onBack)
                // Forward works while steps lie beyond the position; with 3 steps and index 3 it
                // is off.
                render(Icon.Redo, Translations.tr("Weiter"), false, stack.index < stack.steps.size, onForward)
                render(Icon.Save, Translations.tr("In Fotos sichern"), false, true, onCapture)
                // Shown beside the buttons while the filtered template is still being made.
                if (busy) CircularProgressIndicator(Modifier.padding(8.dp))
            }
            renderFilters(stack, onPosition)
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                slots.forEachIndexed { index, item ->
                    val slot = item as Slot
                    // A slot with no steps shows the translated "leer" instead of its stored name.
                    val label = if (slot.steps.isEmpty()) Translations.tr("leer") else slot.name
                    Text(
                        label,
                        color = PanelText,
                        fontSize = 13.sp,
                        modifier = Modifier.clickable { slotEvent.value = MenuEntry(index) }.padding(horizontal = 10.dp, vertical = 8.dp),
                    )
                }
            }
            PanelButton(Translations.tr("Schließen"), onClose)
        }
    }
    // The dialogs are composed outside the panel. Dismissing one sets slotEvent back to null, and
    // "Umbenennen" replaces the MenuEntry with a RenameEntry for the same index.
    renderSlotDialogs(
        slotEvent.value, slots, stack, { slotEvent.value = null }, onApplySlot, onSaveSlot, onRenameSlot,
        { index -> slotEvent.value = RenameEntry(index) },
    )
}
