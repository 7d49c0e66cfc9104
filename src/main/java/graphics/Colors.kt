package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.SolidColor

/** Java cannot call Color.copy or SolidColor(Color) (mangled for the value class); these take the packed long. */
object Colors {
    /** [color] with its alpha replaced by [alpha] (Color.copy(alpha = alpha)). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** A SolidColor brush of [color] (its constructor takes the value class Color). */
    @JvmStatic fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** A colour-matrix ColorFilter built from the 4x5 [matrix] (ColorFilter.colorMatrix takes the value class ColorMatrix). */
    @JvmStatic fun colorMatrix(matrix: FloatArray): ColorFilter = ColorFilter.colorMatrix(ColorMatrix(matrix))
}
