package geometry

import androidx.compose.ui.geometry.Size

object SizeMath {
    // Java cannot call Size's value-class members (getWidth-impl, box-impl ...).
    // These take and give the packed long: width in the high 32 bits, height in the low 32 bits.

    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic fun height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /**
     * Uses absolute values, so a size with a negative side still gives a non-negative result; for
     * example width -30 and height 20 give 20.
     */
    @JvmStatic fun minDimension(packed: Long): Float = Math.min(Math.abs(width(packed)), Math.abs(height(packed)))

    /** The boxed [Size] for a packed value. */
    @JvmStatic fun box(packed: Long): Any = Size(width(packed), height(packed))

    /** The packed value of a boxed [Size]. */
    @JvmStatic fun unbox(size: Any?): Long = (size as Size).let {
        (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
