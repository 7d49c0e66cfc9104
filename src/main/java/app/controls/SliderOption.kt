/*
 * Draws one settings row with a label, a slider and the value text side by side, and reports each
 * slider move to the caller's callback.
 */
package app.controls

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ColorPalette

/** A settings row with a slider: the label, the slider for a value from 0 to 1, and the value as text. */
object SliderOption {
    @JvmStatic
    @Composable
    fun bind(label: String, valueText: String, value: Float, onChange: Function1<*, *>) {
        // The callback arrives as an untyped Function1; it receives the slider's new Float, and
        // its return value is ignored.
        @Suppress("UNCHECKED_CAST")
        val change = onChange as (Any?) -> Any?
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = Color(ColorPalette.foreground), fontSize = 17.sp, modifier = Modifier.width(82.dp))
            // Only the shown position is clamped, so 1.4 displays as full; weight(1f) gives the
            // slider the width left over by the fixed-width label and value columns.
            Slider(value.coerceIn(0f, 1f), { change(it) }, Modifier.weight(1f))
            Text(valueText, color = Color(ColorPalette.secondaryText), fontSize = 15.sp, modifier = Modifier.width(44.dp))
        }
    }
}
