@file:JvmName("Chips")

package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.i18n.Translations
import app.ui.ColorPalette

/** A text chip for the choice [value]: filled in the accent colour when [selected], a tap passes [value] on. */
@Composable
fun choiceChip(text: String, value: String, selected: Boolean, enabled: Boolean, onSelect: (String) -> Unit) {
    // ColorPalette values are raw Color bits held in a long, so they are read back through
    // toULong.
    val foreground = Color(ColorPalette.foreground.toULong())
    // The outer padding spaces chips apart outside the fill. Clickable sits inside the background,
    // so the filled area including its inner padding takes the tap.
    Text(
        text,
        color = if (selected) Color.Black else if (enabled) foreground else foreground.copy(alpha = 0.35f),
        fontSize = 13.sp,
        modifier = Modifier.padding(4.dp)
            .background(if (selected) Color(ColorPalette.accent.toULong()) else Color(0x3DFFFFFF), RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) { onSelect(value) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/** A chip with [label] in the scheme's primary colours; a tap calls [onClick]. */
@Composable
fun labeledChip(label: String, onClick: () -> Unit, colors: ColorScheme) {
    // Same modifier order as choiceChip, so both chip kinds have the same size and spacing.
    Text(
        label,
        color = colors.onPrimary,
        fontSize = 13.sp,
        modifier = Modifier.padding(4.dp)
            .background(colors.primary, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/** The upright counterpart of CanvasOps.Divider: a thin line between chips in a row. */
@Composable
fun chipDivider() {
    // 0.5dp wide. The 8dp vertical padding with fillMaxHeight makes it 16dp shorter than the row.
    Box(Modifier.padding(vertical = 8.dp).width(0.5.dp).fillMaxHeight().background(Color(ColorPalette.divider.toULong())))
}

/**
 * A dialog with [title], [subtitle] and [message]; the confirm button calls [onConfirm], the cancel
 * button (only when [cancelable]) calls [onCancel], and a tap outside or back calls [onDismiss].
 */
@Composable
fun previewDialog(
    title: String,
    subtitle: String,
    message: String,
    cancelable: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    colors: ColorScheme,
) {
    // When not cancelable, back and outside taps are ignored and no cancel button is shown, so
    // onDismiss is not called and only confirm remains.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(Translations.tr("Übernehmen"), color = colors.primary) } },
        dismissButton = { if (cancelable) TextButton(onClick = onCancel) { Text(Translations.tr("Abbrechen"), color = colors.primary) } },
        title = { Text(title, color = colors.onSurface) },
        text = {
            Column {
                Text(subtitle, color = colors.onSurfaceVariant, fontSize = 13.sp)
                Text(message, color = colors.onSurface)
            }
        },
        containerColor = colors.surface,
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable),
    )
}
