package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Java cannot call DrawScope's drawing functions (their names are mangled for the value classes
 * Color, Offset, Size). These take the packed longs (Color = ULong bits, Offset/Size = two floats,
 * IntOffset/IntSize = two ints) and a null style for the default Fill.
 */
object DrawOps {
    /**
     * x or width sits in the high 32 bits and y or height in the low 32, each as raw float bits.
     * ushr keeps the sign of x from spilling into the shift.
     */
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    /**
     * Masking the low half stops a negative height from sign-extending over the width bits.
     */
    private fun pack(width: Float, height: Float) = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * Default cap and join: butt ends and mitred corners, unlike roundStroke.
     */
    @JvmStatic fun stroke(width: Float): Stroke = Stroke(width)

    /** A stroke with round caps and joins. */
    @JvmStatic fun roundStroke(width: Float): Stroke = Stroke(width, cap = StrokeCap.Round, join = StrokeJoin.Round)

    /**
     * Packed with the same layout that size(packed) and offset(packed) read back.
     */
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.let { pack(it.width, it.height) }

    @JvmStatic fun size(context: DrawContext): Long = context.size.let { pack(it.width, it.height) }

    /**
     * Unpacks with the same layout that size(DrawContext) packs.
     */
    @JvmStatic fun setSize(context: DrawContext, size: Long) { context.size = size(size) }

    /** CanvasDrawScope.draw: runs [block] on [scope] drawing into [canvas] with the given density, direction and size, then restores the scope. */
    @JvmStatic fun draw(scope: CanvasDrawScope, density: Density, layoutDirection: LayoutDirection, canvas: Canvas, size: Long, block: (DrawScope) -> Unit) =
        scope.draw(density, layoutDirection, canvas, size(size)) { block(this) }

    /** Clears the whole drawing area to transparent (a rect drawn with BlendMode.Clear). */
    @JvmStatic fun clear(scope: DrawScope) = scope.drawRect(Color.Black, size = scope.size, blendMode = BlendMode.Clear)

    /**
     * Rotates clockwise by degrees about pivot. It affects only what is drawn afterwards within
     * that transform.
     */
    @JvmStatic fun rotate(transform: DrawTransform, degrees: Float, pivot: Long) = transform.rotate(degrees, offset(pivot))

    /**
     * color is the raw Color value. For sRGB the ARGB int sits in the high 32 bits, so a plain
     * 0xAARRGGBB long gives a different colour.
     */
    @JvmStatic fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?) =
        scope.drawPath(path, Color(color.toULong()), style = style ?: Fill)

    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) =
        scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth)

    /** The whole drawing area filled with [color]. */
    @JvmStatic fun drawRect(scope: DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))

    @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle?) =
        scope.drawRect(Color(color.toULong()), offset(topLeft), size(size), style = style ?: Fill)

    /**
     * cornerRadius uses the same x/y float packing as Offset. A null style draws filled.
     */
    @JvmStatic fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?) =
        scope.drawRoundRect(Color(color.toULong()), offset(topLeft), size(size), CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())), style ?: Fill)

    /** Punches a rounded hole: the rounded rect is drawn with BlendMode.Clear. */
    @JvmStatic fun clearRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long) =
        scope.drawRoundRect(Color(color.toULong()), offset(topLeft), size(size), CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())), blendMode = BlendMode.Clear)

    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?) =
        scope.drawCircle(Color(color.toULong()), radius, offset(center), style = style ?: Fill)

    /**
     * dstOffset and dstSize pack two ints, not floats. toInt after shr yields the high int with
     * its sign, and toInt alone yields the low int.
     */
    @JvmStatic fun drawImage(scope: DrawScope, image: ImageBitmap, dstOffset: Long, dstSize: Long, alpha: Float) =
        scope.drawImage(image, dstOffset = IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()),
            dstSize = IntSize((dstSize shr 32).toInt(), dstSize.toInt()), alpha = alpha)
}
