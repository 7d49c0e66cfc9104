/*
 * Groups static helpers on a companion object with a small abstract instance contract for
 * subclasses. The helpers cover selection text slicing and Long packing of ranges, colour
 * conversion (sRGB linearisation, hue, Lab), grayscale downscaling and correlation matching, a
 * small least-squares fit, OpenGL texture matrices, Compose pointer and handle wiring, ellipsis
 * offsets and camera id lookup. Data moves between helpers in a few places: downscaleToGray yields
 * the GrayImage pairs that normalizedCorrelation scores, colorToLab builds on srgbToLinear and
 * labPivotForward, fitPolynomial builds on dotProduct, and coerceRange re-packs through packRange.
 * The only shared state is four mutable static slots, which none of these methods touch.
 */
package app.render

import android.content.Context
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.opengl.Matrix
import android.os.Build
import android.text.Layout
import android.view.inputmethod.ExtractedText
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import app.camera.overlay.CanvasOps
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.field.DragObserver
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.geometry.Rect
import geometry.OffsetMath
import geometry.SizeMath
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Canvas
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.nodes.NodeEntry
import app.selection.DragState
import app.selection.HandleDragInput
import app.selection.HandleDragObserver
import handles.HandleState
import androidx.compose.ui.semantics.Role
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.tracking.PointerVelocitySamples
import app.ui.ArgbImage
import app.ui.GrayImage
import app.ui.StateCallback
import androidx.compose.ui.unit.Density
import java.io.Closeable
import java.io.IOException
import kotlin.math.abs
import kotlin.math.cbrt
import kotlin.math.sqrt

abstract class ImageUtils {
        companion object {
    @JvmStatic
    fun takeFromSelectionStart(value: TextFieldValue, maxChars: Int): AnnotatedString {
        return value.annotatedString.subSequence(
            value.selection.max,
            minOf(value.selection.max + maxChars, value.text.length)
        )
    }

    @JvmStatic
    fun takeBeforeSelectionEnd(value: TextFieldValue, maxChars: Int): AnnotatedString {
        return value.annotatedString.subSequence(
            maxOf(0, value.selection.min - maxChars),
            value.selection.min
        )
    }

    @JvmStatic
    fun imageMimeType(input: PickVisualMedia.VisualMediaType): String? = when (input) {
        is PickVisualMedia.ImageOnly -> "image/*"
        is PickVisualMedia.VideoOnly -> "video/*"
        is PickVisualMedia.SingleMimeType -> input.mimeType
        is PickVisualMedia.ImageAndVideo -> null
    }

    // Averages each target cell's block of source pixels into a single luma value.
    @JvmStatic
    fun downscaleToGray(source: ArgbImage, targetWidth: Int, targetHeight: Int): GrayImage {
        // Each output cell covers the source span from its scaled start to the next cell's scaled
        // start, widened to at least one pixel so count is never zero; e.g. width 10 into 4 gives
        // column spans 0..2, 2..5, 5..7, 7..10, and upscaling 2 into 4 reuses pixels.
        val values = FloatArray(targetWidth * targetHeight)
        for (row in 0 until targetHeight) {
            val top = row * source.height / targetHeight
            val bottom = maxOf(top + 1, (row + 1) * source.height / targetHeight)
            for (column in 0 until targetWidth) {
                val left = column * source.width / targetWidth
                val right = maxOf(left + 1, (column + 1) * source.width / targetWidth)
                var sum = 0.0f
                var count = 0
                for (y in top until bottom) {
                    for (x in left until right) {
                        val pixel = source.pixels[y * source.width + x]
                        // Weighted sum of the red, green and blue bytes of the packed ARGB pixel;
                        // alpha is ignored.
                        sum += (((pixel shr 16) and 0xFF) * 0.299f + ((pixel shr 8) and 0xFF) * 0.587f + (pixel and 0xFF) * 0.114f)
                        count++
                    }
                }
                values[row * targetWidth + column] = sum / count
            }
        }
        return GrayImage(targetWidth, targetHeight, values)
    }

    @JvmStatic
    fun hueOfColor(color: Int): Double {
        val red = (color shr 16 and 0xFF) / 255.0
        val green = (color shr 8 and 0xFF) / 255.0
        val blue = (color and 0xFF) / 255.0
        val max = maxOf(red, maxOf(green, blue))
        val delta = max - minOf(red, minOf(green, blue))
        if (delta < 0.06) {
            // Nearly gray colours get a negative value instead of a hue
            return -1.0 + max / 10
        }
        val fullCircle = 360.0
        // Adding 360 before the final modulo folds the negative values from the red branch (when
        // blue exceeds green) back into range.
        return ((if (max == red) 60 * ((green - blue) / delta % 6) else if (max == green) 60 * ((blue - red) / delta + 2) else 60 * ((red - green) / delta + 4)) + fullCircle) % fullCircle
    }

    @JvmStatic
    fun isOffsetInBounds(manager: DragState, isStartHandle: Boolean): Boolean {
        val layoutState = manager.layoutState
        if (layoutState != null) {
            val coordinates = layoutState.coordinates()
            if (coordinates != null) {
                // Clipping to the window happens in window space, and both corners are then mapped
                // back so the rectangle can be compared with the local handle position.
                val bounds = coordinates.boundsInWindow().let { Rect(coordinates.windowToLocal(it.topLeft), coordinates.windowToLocal(it.bottomRight)) }
                val position = manager.handlePosition(isStartHandle)
                val x = OffsetMath.x(position)
                if (bounds.left <= x && x <= bounds.right) {
                    val y = OffsetMath.y(position)
                    if (bounds.top <= y && y <= bounds.bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun colorToLab(color: Int): DoubleArray {
        val red = srgbToLinear(color shr 16 and 0xFF)
        val green = srgbToLinear(color shr 8 and 0xFF)
        val blue = srgbToLinear(color and 0xFF)

        val fx = labPivotForward((0.4124 * red + green * 0.3576 + blue * 0.1805) / 0.95047)
        val fy = labPivotForward(red * 0.2126 + green * 0.7152 + blue * 0.0722)

        return doubleArrayOf(116 * fy - 16, 500 * (fx - fy), 200 * (fy - labPivotForward((red * 0.0193 + green * 0.1192 + blue * 0.9505) / 1.08883)))
    }

    @JvmStatic
    fun srgbToLinear(channel: Int): Double {
        val value = channel / 255.0
        return if (value <= 0.04045) value / 12.92 else Math.pow((value + 0.055) / 1.055, 2.4)
    }

    // Least-squares fit of a polynomial of degree at most 2, solved through a Gram-Schmidt QR decomposition.
    @JvmStatic
    fun fitPolynomial(xs: FloatArray, ys: FloatArray, count: Int, coefficients: FloatArray) {
        if (count == 0) {
            CanvasOps.throwIllegalArgument("At least one point must be provided")
        }
        val degree = 2.coerceAtMost(count - 1)
        val terms = degree + 1
        // Each row holds x raised to that row's power at every point, forming the columns of the
        // design matrix.
        val powers = Array(terms) { FloatArray(count) }
        for (point in 0 until count) {
            powers[0][point] = 1.0f
            var power = 1
            while (power < terms) {
                powers[power][point] = powers[power - 1][point] * xs[point]
                power++
            }
        }
        val basis = Array(terms) { FloatArray(count) }
        val triangular = Array(terms) { FloatArray(terms) }
        var row = 0
        while (row < terms) {
            val vector = basis[row]
            // Classic Gram-Schmidt: copy the power column, subtract its projection on every
            // earlier basis vector, then normalise.
            System.arraycopy(powers[row], 0, vector, 0, count)
            var previous = 0
            while (previous < row) {
                val other = basis[previous]
                val projection = dotProduct(vector, other)
                for (k in 0 until count) {
                    vector[k] = vector[k] - other[k] * projection
                }
                previous++
            }
            var norm = sqrt(dotProduct(vector, vector).toDouble()).toFloat()
            // Floors the norm so repeated x values, which make a column dependent, do not divide
            // by zero.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f
            }
            val inverseNorm = 1.0f / norm
            for (k in 0 until count) {
                vector[k] = vector[k] * inverseNorm
            }
            val triangularRow = triangular[row]
            for (column in 0 until terms) {
                // Stores the upper-triangular factor, each entry being the projection of a power
                // column on this basis vector; entries below the diagonal stay zero.
                triangularRow[column] = if (column < row) 0.0f else dotProduct(vector, powers[column])
            }
            row++
        }
        // Back substitution from the highest power down solves the triangular system against the
        // basis projections of ys; each step needs the higher coefficients already written.
        var index = degree
        while (index >= 0) {
            var value = dotProduct(basis[index], ys)

            val triangularRow = triangular[index]
            for (column in degree downTo index + 1) {
                value -= triangularRow[column] * coefficients[column]
            }
            coefficients[index] = value / triangularRow[index]
            index--
        }
    }

    @JvmStatic
    fun applyRotationMatrix(matrix: FloatArray, degrees: Float) {
        // The steps post-multiply, so points are shifted by -0.5, rotated about the z axis, then
        // shifted back, which rotates the unit texture square about its centre.
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
        Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f)
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
    }

    @JvmStatic
    fun applyFlipMatrix(matrix: FloatArray) {
        // Mirrors y about 0.5, mapping y to 1 - y, e.g. 0 becomes 1, while x is unchanged.
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
    }

    @JvmStatic
    fun roundToInt(value: Double): Int {
        // Clamping first keeps out-of-range doubles at the Int limits rather than letting the Long
        // from Math.round wrap when cast; NaN fails the require with IllegalArgumentException.
        require(!value.isNaN()) { "Cannot round NaN value." }
        return when {
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(value).toInt()
        }
    }

    @JvmStatic
    fun roundFloatToInt(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        // Math.round on a Float already returns an Int and saturates at the Int limits, so only
        // NaN needs rejecting.
        return Math.round(value)
    }

    @JvmStatic
    fun scaleUniform(modifier: Modifier, scale: Float): Modifier {
        // Leaves the modifier unchanged at scale 1 and otherwise adds a graphics layer with the
        // same scale on both axes.
        return if (scale == 1.0f && scale == 1.0f) modifier else modifier.graphicsLayer(scaleX = scale, scaleY = scale)
    }

    // Normalized cross-correlation of target against the rotated, scaled and shifted source;
    // -1 when the overlap is too small or one side is flat.
    @JvmStatic
    fun normalizedCorrelation(source: GrayImage, target: GrayImage, offsetX: Float, offsetY: Float, scale: Float, angle: Float, step: Int): Float {
        // Maps each sampled target pixel, taken relative to the target centre and shifted by the
        // offset, through a rotation by -angle and division by scale onto the source, so the
        // result scores the source transformed by +angle and scale.
        val radians = Math.toRadians(-angle.toDouble())
        val cosScaled = Math.cos(radians).toFloat() / scale
        val sinScaled = Math.sin(radians).toFloat() / scale
        val targetWidth = target.width
        val targetCenterX = targetWidth / 2.0f
        val targetHeight = target.height
        val targetCenterY = targetHeight / 2.0f
        val sourceWidth = source.width
        val sourceCenterX = sourceWidth / 2.0f
        val sourceHeight = source.height
        val sourceCenterY = sourceHeight / 2.0f
        var sourceSquares = 0.0
        var sourceSum = 0.0
        var targetSquares = 0.0
        var targetSum = 0.0
        var products = 0.0
        var samples = 0
        var y = 0
        while (y < targetHeight) {
            var x = 0
            while (x < targetWidth) {
                val dx = (x - targetCenterX) - offsetX
                val dy = (y - targetCenterY) - offsetY
                // Truncating toward zero picks the source pixel; samples landing outside the
                // source are skipped and do not count toward overlap.
                val sourceX = (cosScaled * dx + sourceCenterX - sinScaled * dy).toInt()
                val sourceY = (cosScaled * dy + (dx * sinScaled + sourceCenterY)).toInt()
                if (sourceX >= 0 && sourceY >= 0 && sourceX < sourceWidth && sourceY < sourceHeight) {
                    val sourceValue = source.pixels[sourceY * sourceWidth + sourceX].toDouble()
                    val targetValue = target.pixels[y * targetWidth + x].toDouble()
                    sourceSum += sourceValue
                    targetSum += targetValue
                    sourceSquares += sourceValue * sourceValue
                    targetSquares += targetValue * targetValue
                    products += sourceValue * targetValue
                    samples++
                }
                // Only every step-th pixel in each direction is sampled, trading precision for
                // speed.
                x += step
            }
            y += step
        }
        val columns = targetWidth / step
        val overlap = samples
        // Requires at least a third of the sampled grid to overlap; e.g. a 30x30 target at step 3
        // has a 10x10 grid, so fewer than 33 hits returns -1.
        if (overlap < (targetHeight / step) * columns / 3) {
            return -1.0f
        }
        val count = overlap.toDouble()
        // Running sums give n times each variance; the factors of n cancel in the final ratio,
        // leaving a Pearson coefficient in [-1, 1].
        val sourceVariance = sourceSquares - sourceSum * sourceSum / count
        val targetVariance = targetSquares - targetSum * targetSum / count
        if (sourceVariance <= 1.0E-6 || targetVariance <= 1.0E-6) {
            return -1.0f
        }
        return ((products - sourceSum * targetSum / count) / sqrt(sourceVariance * targetVariance)).toFloat()
    }

    @JvmStatic
    fun scaleDimension(factor: Double, value: Double): Int {
        // Rounds the scaled value down to a multiple of 16 with a floor of 16; e.g. 0.5 times 1000
        // gives 500 and then 496, while 0.01 times 100 gives 16.
        val blocks = roundToInt(factor * value) / 16
        return (if (blocks < 1) 1 else blocks) * 16
    }

    @JvmStatic
    fun unitScale(): Density = Density(1.0f, 1.0f)

    @JvmStatic
    fun rectFromOffsetAndSize(offset: Long, size: Long): Rect {
        val left = OffsetMath.x(offset)
        val top = OffsetMath.y(offset)
        val right = SizeMath.width(size) + OffsetMath.x(offset)
        val bottom = SizeMath.height(size) + OffsetMath.y(offset)
        return Rect(left, top, right, bottom)
    }

    @androidx.compose.runtime.Composable
    @JvmStatic
    fun renderOverlay(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: DragState) {
        // The observer and position provider are remembered per manager and handle side, so
        // switching either builds new ones; the drag input is keyed on the observer.
        val observer: DragObserver = androidx.compose.runtime.remember(manager, isStartHandle) { HandleDragObserver(manager, isStartHandle) }
        val positionProvider: HandleState = androidx.compose.runtime.remember(manager, isStartHandle) { HandleState { manager.handlePosition(isStartHandle) } }
        // Tells the container whether the selection runs backwards, i.e. the handles have crossed.
        val handlesCrossed = manager.currentValue().selection.reversed
        val dragInput = androidx.compose.runtime.remember(observer) { HandleDragInput(observer) }
        // Keying pointerInput on observer and dragInput restarts the gesture handling whenever
        // either is rebuilt.
        CanvasOps.DirectionalContainer(positionProvider, isStartHandle, direction, handlesCrossed, 0L, Modifier.pointerInput(observer, dragInput), androidx.compose.runtime.currentComposer, 0)
    }

    // Packs start into the high 32 bits and end into the low 32 bits.
    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        // Negative values are rejected because they would not survive the 32-bit split; e.g. start
        // 3, end 7 packs to 0x0000000300000007.
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() and 4294967295L shl 32) or (end.toLong() and 4294967295L)
    }

    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        // Raw bits keep NaN payloads intact; the low word is masked so a negative second float's
        // sign extension does not overwrite the high word.
        val high = java.lang.Float.floatToRawIntBits(first).toLong()
        val low = java.lang.Float.floatToRawIntBits(second).toLong()
        return (high shl 32) or (low and 4294967295L)
    }

    @JvmStatic
    suspend fun AwaitPointerEventScope.awaitFirstReady(): PointerInputChange {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.buttons.isSecondaryPressed) {
                val list = event.changes
                if (list.all { item -> !(item.isConsumed || item.previousPressed || !item.pressed) }) {
                    return list[0]
                }
            }
        }
    }

    @JvmStatic
    fun toExtractedText(value: TextFieldValue): ExtractedText {
        val text = ExtractedText()
        val content = value.text
        text.text = content
        text.startOffset = 0
        text.partialEndOffset = content.length
        text.partialStartOffset = -1
        // Uses the raw selection start and end, so a reversed selection keeps its direction here.
        text.selectionStart = value.selection.start
        text.selectionEnd = value.selection.end
        // The single-line flag is set only when the text holds no newline.
        text.flags = if (value.text.indexOf('\n', 0) >= 0) 0 else ExtractedText.FLAG_SINGLE_LINE
        return text
    }

    @JvmStatic
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun updateSelectionCache(holder: PointerVelocitySamples, change: PointerInputChange) {
        val started = change.changedToDownIgnoreConsumed()
        val yCache = holder.yCache
        val xCache = holder.xCache
        if (started) {
            val xSamples = xCache.samples
            xSamples.fill(null, 0, xSamples.size)
            xCache.count = 0
            val ySamples = yCache.samples
            ySamples.fill(null, 0, ySamples.size)
            yCache.count = 0
            holder.lastTime = 0L
        }

        if (!change.changedToUpIgnoreConsumed()) {
            val history = change.historical
            for (index in 0 until history.size) {
                val sample = history[index]
                val time = sample.uptimeMillis
                val position = sample.position
                xCache.add(position.x, time)
                yCache.add(position.y, time)
            }
            val position = change.position
            xCache.add(position.x, change.uptimeMillis)
            yCache.add(position.y, change.uptimeMillis)
        }

        // A release more than 40 ms after the previous event discards the samples, e.g. last move
        // at 1000 and release at 1050 clears them while release at 1030 keeps them.
        if (change.changedToUpIgnoreConsumed() && change.uptimeMillis - holder.lastTime > 40L) {
            val xSamples = xCache.samples
            xSamples.fill(null, 0, xSamples.size)
            xCache.count = 0
            val ySamples = yCache.samples
            ySamples.fill(null, 0, ySamples.size)
            yCache.count = 0
            holder.lastTime = 0L
        }

        // Always recorded last, so the next event measures its gap from this one, even after a
        // reset to 0.
        holder.lastTime = change.uptimeMillis
    }

    @JvmStatic
    fun addInteractable(modifier: Modifier, enabled: Boolean = true, label: String? = null, role: Role? = null, onClick: () -> Unit): Modifier {
        return modifier.clickable(enabled, label, role, onClick)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }

    @JvmStatic
    fun coerceRange(range: Long, length: Int): Long {
        val start = (range shr 32).toInt()
        val coercedStart = start.coerceIn(0, length)
        val end = (range and 4294967295L).toInt()
        val coercedEnd = end.coerceIn(0, length)
        return if (coercedStart == start && coercedEnd == end) range else packRange(coercedStart, coercedEnd)
    }

    @JvmStatic
    fun fontFamilyResolver(context: Context): FontFamily.Resolver {
        // The context's font loader, with the font weight adjustment read only on API 31 and up;
        // older releases use 0.
        return createFontFamilyResolver(context)
    }

    @JvmStatic
    @Throws(CameraAccessException::class)
    fun findOppositeCameraId(cameras: CameraManager, lensFacing: Int?, cameraIds: List<String>): String? {
        if (lensFacing == null) return null
        if (!cameraIds.contains("0") || !cameraIds.contains("1")) return null
        if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
            return if ((cameras.getCameraCharacteristics("0").get(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_BACK) "1" else null
        }
        if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            return if ((cameras.getCameraCharacteristics("1").get(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_FRONT) "0" else null
        }
        return null
    }

    @JvmStatic
    fun dotProduct(first: FloatArray, second: FloatArray): Float {
        var sum = 0.0f
        for (i in first.indices) {
            sum += first[i] * second[i]
        }
        return sum
    }

    @JvmStatic
    fun labPivotForward(value: Double): Double = if (value > 0.008856451679035631) cbrt(value) else (16 + value * 903.2962962962963) / 116
    @JvmStatic
    fun labPivotInverse(value: Double): Double = if (value * value * value > 0.008856451679035631) value * value * value else (116 * value - 16) / 903.2962962962963
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun indexOfOrSame(index: Int, provider: LazyLayoutItemProvider, key: Any?): Int {
        // When a key is given and the index is out of range or now holds a different key, the
        // key's current index is used, e.g. an item moved from 5 to 7 resolves to 7; an unknown
        // key keeps the old index.
        if (key != null && provider.itemCount != 0 && (index >= provider.itemCount || key != provider.getKey(index))) {
            val found = provider.getIndex(key)
            if (found != -1) return found
        }
        return index
    }

    @JvmStatic
    fun linearToSrgbByte(value: Double): Int {
        // Reverses srgbToLinear using the reciprocal of its 2.4 exponent, then scales and clamps
        // to a byte; e.g. 1.0 gives 255.
        val encoded = if (value <= 0.0031308) value * 12.92 else 1.055 * Math.pow(value, 0.4166666666666667) - 0.055
        val scaled = roundToInt(encoded * 255)
        return scaled.coerceIn(0, 255)
    }

    @JvmStatic
    fun ellipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        // Adjusts only ellipsized left-to-right lines whose left edge starts before 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0.0f) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
            // Visible length spans from the line's left edge to the ellipsis start plus the width
            // of the ellipsis glyph.
            val visibleLength = paint.measureText("…") + primaryHorizontal
            val width = layout.width
            return when (layout.getParagraphAlignment(line)) {
                // Centred lines split the spare width evenly; every other alignment puts all of it
                // on one side, in both cases after undoing the negative line left.
                Layout.Alignment.ALIGN_CENTER -> abs(lineLeft) + ((width - visibleLength) / 2.0f)
                else -> abs(lineLeft) + (width - visibleLength)
            }
        }
        return 0.0f
    }

    @JvmStatic
    fun ellipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float {
        // Adjusts only ellipsized right-to-left lines whose right edge extends past the layout
        // width; every other line gets 0.
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT || layout.width >= layout.getLineRight(line)) {
            return 0.0f
        }
        val lineStart = layout.getLineStart(line)
        val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
        val ellipsisToLineRight = layout.getLineRight(line) - primaryHorizontal
        val visibleLength = paint.measureText("…") + ellipsisToLineRight
        val width = layout.width
        val offset = when (layout.getParagraphAlignment(line)) {
            // The spare width (width minus visible length) is halved for centred lines and used
            // whole otherwise, measured against how far the line overruns the right edge.
            Layout.Alignment.ALIGN_CENTER -> (width - layout.getLineRight(line)) - ((width - visibleLength) / 2.0f)
            else -> (width - layout.getLineRight(line)) - (width - visibleLength)
        }
        return offset
    }

    @JvmStatic
    fun describeCaptureModes(useCaseMask: Int): String {
        val list = mutableListOf<String>()
        if (useCaseMask and 4 != 0) list.add("IMAGE_CAPTURE")
        if (useCaseMask and 1 != 0) list.add("PREVIEW")
        if (useCaseMask and 2 != 0) list.add("VIDEO_CAPTURE")
        return list.joinToString("|")
    }

    @JvmStatic
    fun lookupLocal(config: CompositionLocalMap, key: CompositionLocal<Any?>): Any? {
        // Reads the key's current value from the composition local map.
        return config[key]
    }

    @JvmStatic
    fun selectedText(value: TextFieldValue): AnnotatedString {
        // Using min and max returns the same text for forward and reversed selections.
        return value.annotatedString.subSequence(value.selection.min, value.selection.max)
    }

    @JvmField
    var keyEventHandler: StateCallback? = null
    @JvmField
    var sharedImageBuffer: ImageBitmap? = null
    @JvmField
    var sharedCanvas: Canvas? = null
    @JvmField
    var sharedDrawScope: CanvasDrawScope? = null
        }

    /**
     * Instance contract for subclasses, separate from the static helpers above, none of which call
     * these members.
     */
    abstract fun setPrimaryEnabled(enabled: Boolean)

    abstract fun setSecondaryEnabled(enabled: Boolean)

    abstract fun accepts(entry: NodeEntry): Boolean

    abstract fun resolve(entry: NodeEntry): Any?
    }
