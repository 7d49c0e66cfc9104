package unit

import androidx.compose.ui.unit.IntOffset

/**
 * The arithmetic shr keeps x's sign, so a negative x stays negative after unpacking.
 */
object IntOffsetMath {
    /** The boxed [IntOffset] for a packed value (x in the high 32 bits, y in the low 32 bits). */
    @JvmStatic fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
