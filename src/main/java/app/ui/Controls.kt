/*
 * Shared building blocks of the panels: colours taken from the packed values in ColorPalette, and
 * small composables for rows, switches, buttons and the bottom sheet. FilterPanel and
 * FilterPanelParts build on BottomPanel and PanelButton and on these colours.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Panel colours of the app (ColorPalette holds them packed). */
internal val PanelBackground = Color(ColorPalette.panelBackground.toULong())
/**
 * Also the base of disabled labels, which use it at 35 % alpha.
 */
internal val PanelText = Color(ColorPalette.foreground.toULong())
/**
 * Background of the current position in renderFilters.
 */
internal val PanelAccent = Color(ColorPalette.accent.toULong())

/** A labelled slider over 0..1, e.g. hue, saturation and brightness of the colour picker. */
@Composable
fun SliderRow(label: String, value: Float, onChange: (Float) -> Unit) {
    // Same horizontal inset as the other rows, so labels line up.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(label, color = PanelText, fontSize = 13.sp)
        // The slider's default range is 0 to 1 and it keeps no state of its own, so it only moves
        // if onChange updates value.
        Slider(value = value, onValueChange = onChange)
    }
}

/** A bare on/off switch. */
@Composable
fun ToggleRow(checked: Boolean, onChange: (Boolean) -> Unit) {
    // No label or padding of its own; the caller places it.
    Switch(checked = checked, onCheckedChange = onChange)
}

/** A text button in panel colours. */
@Composable
internal fun PanelButton(label: String, onClick: () -> Unit, enabled: Boolean = true) {
    TextButton(onClick = onClick, enabled = enabled) {
        // A disabled button both ignores taps and shows a faded label at 35 % alpha.
        Text(label, color = if (enabled) PanelText else PanelText.copy(alpha = 0.35f), fontWeight = FontWeight.SemiBold)
    }
}

/** The rounded bottom panel that holds a screen's controls. */
@Composable
internal fun BottomPanel(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Modifier order matters: the rounded background comes before navigationBarsPadding, so it
    // reaches under the navigation bar while the content sits above it.
    Column(
        modifier.fillMaxWidth()
            .background(PanelBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .navigationBarsPadding()
            .padding(12.dp),
        content = content,
    )
}

/** A titled switch row. */
@Composable
internal fun SwitchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit, enabled: Boolean = true) {
    androidx.compose.foundation.layout.Row(
        Modifier.fillMaxWidth().padding(vertical = 2.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take the remaining width, which pushes the switch to the right
        // edge.
        Text(title, color = PanelText, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}
