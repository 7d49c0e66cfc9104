package listui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * One colour of the palette row: the original colour ([before], top strip) over the colour it is
 * drawn in ([after]). The selected colour has a white frame; a colour taken out of the palette is
 * faded (described as "Farbe herausgenommen"). A tap runs [onClick], a long press [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PaletteSwatch(before: Int, after: Int, selected: Boolean, removed: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    // One shape shared by the clip and the border, so the frame follows the rounded corners.
    val shape = RoundedCornerShape(8.dp)
    // Padding lies outside the 44 dp size, so each swatch takes 52 dp. Alpha comes before the
    // clip, so a removed swatch fades its frame too. A 0 dp transparent border draws nothing.
    Box(
        Modifier
            .padding(4.dp)
            .size(44.dp)
            .alpha(if (removed) 0.35f else 1f)
            .clip(shape)
            .border(if (selected) 2.dp else 0.dp, if (selected) Color.White else Color.Transparent, shape)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .semantics(properties = app.ui.ColorSemanticsLambda(removed, selected) as SemanticsPropertyReceiver.() -> Unit),
    ) {
        Column {
            // The 12 dp and 32 dp strips fill the 44 dp square exactly. before and after are ARGB
            // ints.
            Box(Modifier.fillMaxWidth().height(12.dp).background(Color(before)))
            Box(Modifier.fillMaxWidth().height(32.dp).background(Color(after)))
        }
    }
}
