/*
 * Shows a failed load as a padded column with three parts, top to bottom: the caller's composable
 * content, the error message in the secondary text colour, and a translated retry label in the
 * accent colour. Tapping the label calls onRetry.
 */
@file:JvmName("ErrorViews")

package loading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.i18n.Translations
import app.ui.ColorPalette

/**
 * A failed load: the caller's [content] (a composable lambda), the error text and a retry button.
 */
@Composable
fun ErrorContent(info: ErrorInfo, onRetry: Function0<*>, content: Function2<Composer, Int, Any?>) {
    Column(Modifier.padding(16.dp)) {
        // The lambda is called directly with the current composer and flags of 0.
        content(currentComposer, 0)
        Text(info.message, color = Color(ColorPalette.secondaryText))
        // clickable comes before padding, so the 8dp gap above the label is also tappable.
        Text(
            Translations.tr("Nochmal versuchen"),
            color = Color(ColorPalette.accent),
            modifier = Modifier.clickable { onRetry.invoke() }.padding(top = 8.dp),
        )
    }
}
