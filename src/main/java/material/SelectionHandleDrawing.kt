package material

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * The composed modifier of CanvasOps.SelectionHandleIcon (foundation's drawSelectionHandle): draws the
 * selection handle, a circle in the theme's handle colour with the corner towards the text made
 * square (top right for a left handle, top left otherwise), while [iconVisible] returns true.
 * [kind] is the lambda id the caller passes (1).
 */
class SelectionHandleDrawing(
    private val kind: Int,
    private val iconVisible: Function0<*>,
    private val isLeft: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The colour is read during composition, and the drawing cache uses it as read then.
        val color = composer.consume(LocalTextSelectionColors).handleColor
        return modifier.drawWithCache {
            // Radius is half the width; for example, a handle 25 wide gives a circle of 12.5
            // centred at (12.5, 12.5).
            val radius = size.width / 2f
            val corner = if (isLeft) Offset(radius, 0f) else Offset.Zero
            onDrawWithContent {
                drawContent()
                // Checked on every draw, not when the cache is built. "== true" treats any result
                // that is not Boolean true as hidden.
                if (iconVisible.invoke() == true) {
                    drawCircle(color, radius, Offset(radius, radius))
                    // The square covers the quarter at corner, so one corner of the circle is made
                    // square.
                    drawRect(color, corner, Size(radius, radius))
                }
            }
        }
    }
}
