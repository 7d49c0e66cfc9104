@file:JvmName("FilterPanelParts")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.i18n.Translations

/** One button of a card menu, e.g. "Umbenennen" in the filter-slot card; greyed out when not [enabled]. */
@Composable
fun menuButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    PanelButton(label, onClick, enabled)
}

/** A text button that can be switched off, e.g. in a row of actions. */
@Composable
fun renderLabel(text: String, enabled: Boolean, onClick: () -> Unit) {
    PanelButton(text, onClick, enabled)
}

/** A symbol button: [icon] over its [label], highlighted when [selected]. */
@Composable
fun render(icon: Icon, label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    UiComponents.symbolButton(icon, label, enabled, selected, 44f, Modifier, onClick, currentComposer, 0, 0) // its 3rd parameter enables, its 4th highlights
}

/** One list row: [title] in the colour [color] (packed ARGB), tappable while [enabled]. */
@Composable
fun renderItem(title: String, color: Long, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // toULong keeps the same 64 bits, so a Long whose top bit is set keeps its value.
    val tint = Color(color.toULong())
    // Disabled rows keep their colour at 35 % alpha and ignore taps.
    Text(
        title,
        color = if (enabled) tint else tint.copy(alpha = 0.35f),
        fontSize = 15.sp,
        modifier = modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

/**
 * The filter history: "Original" and then each step of [stack]; the step at the current position is
 * marked, and a tap moves the position there (0 = no filter applied).
 */
@Composable
fun renderFilters(stack: FilterStack, onPosition: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
        // Position 0 is "Original" and position n follows step n-1, so positions match index
        // values 0…steps.size. With 2 steps there are 3 labels, and index 2 marks the last.
        val labels = listOf(Translations.tr("Original")) + stack.steps.map { it.label() }
        labels.forEachIndexed { position, label ->
            val current = position == stack.index
            Text(
                label,
                color = if (current) Color.Black else PanelText,
                fontWeight = if (current) FontWeight.SemiBold else FontWeight.Normal,
                fontSize = 13.sp,
                modifier = Modifier.padding(4.dp)
                    .background(if (current) PanelAccent else Color.Transparent, RoundedCornerShape(12.dp))
                    .clickable { onPosition(position) }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
            )
        }
    }
}

/** The card of one saved filter slot (apply, save, rename, cancel) as a dialog. */
@Composable
fun renderMenu(
    slotIndex: Int,
    slot: Slot,
    stack: FilterStack,
    onDismiss: () -> Unit,
    onApply: (Int) -> Unit,
    onSave: (Int) -> Unit,
    onRename: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        FilterDetailContent(onDismiss, slot, onApply, slotIndex, stack, onSave, onRename).invoke(currentComposer, 0)
    }
}

/**
 * The dialogs of the filter slots: for [MenuEntry] the slot's card, whose "Umbenennen" switches
 * [onEvent] to a [RenameEntry]; for [RenameEntry] the name field, which [onRename] stores.
 */
@Composable
fun renderSlotDialogs(
    event: UiEvent?,
    slots: List<*>,
    stack: FilterStack,
    onDismiss: () -> Unit,
    onApply: (Int) -> Unit,
    onSave: (Int) -> Unit,
    onRename: (Int, String) -> Unit,
    onEvent: (Int) -> Unit,
) {
    when (event) {
        is MenuEntry -> {
            // An index no longer in slots, or an entry that is not a Slot, shows no dialog instead
            // of throwing.
            val slot = slots.getOrNull(event.index) as? Slot ?: return
            // The card's "Umbenennen" calls onEvent with the same index, which replaces the card
            // by the name field.
            renderMenu(event.index, slot, stack, onDismiss, onApply, onSave) { onEvent(event.index) }
        }
        is RenameEntry -> {
            // Keyed to event: each new rename starts from the slot's current name, and typing
            // survives recomposition. A missing slot starts empty.
            val name = remember(event) { mutableStateOf((slots.getOrNull(event.index) as? Slot)?.name ?: "") }
            Dialog(onDismissRequest = onDismiss) {
                RenameDialogContent(
                    Translations.tr("Umbenennen"), "", event, name, onDismiss, onApply, onSave, onRename,
                    Translations.tr("Sichern"),
                ).invoke(currentComposer, 0)
            }
        }
        else -> {}
    }
}
