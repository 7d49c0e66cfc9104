package graphics

import androidx.compose.ui.graphics.Color

/** Java cannot call Color.copy (its name is mangled for the value class); this takes the packed long. */
object Colors {
    /** [color] with its alpha replaced by [alpha] (Color.copy(alpha = alpha)). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
