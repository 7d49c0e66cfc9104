package geometry

import androidx.compose.ui.geometry.Offset

object OffsetMath {
    // Java cannot call Offset's value-class members (getX-impl, plus-MK-Hz9U, box-impl ...).
    // These take and give the packed long: x in the high 32 bits, y in the low 32 bits.

    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /**
     * The mask stops a negative y from filling the high half with sign bits when widened to Long,
     * which would overwrite x.
     */
    @JvmStatic fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * Each axis is unpacked, added as a float and packed again; for example (1, 2) plus (3, 4)
     * gives (4, 6).
     */
    @JvmStatic fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))

    @JvmStatic fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

    @JvmStatic fun times(factor: Float, packed: Long): Long = pack(x(packed) * factor, y(packed) * factor)

    /** The boxed [Offset] for a packed value (what a MutableState<Offset> holds). */
    @JvmStatic fun box(packed: Long): Any = Offset(x(packed), y(packed))

    /** The packed value of a boxed [Offset]. */
    @JvmStatic fun unbox(offset: Any?): Long = (offset as Offset).let { pack(it.x, it.y) }

    @JvmStatic fun toString(packed: Long): String = box(packed).toString()
}
