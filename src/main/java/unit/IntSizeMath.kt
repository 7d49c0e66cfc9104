package unit

import androidx.compose.ui.unit.IntSize

/** Java cannot call IntSize's value-class members; these take and give the packed long (width high, height low). */
object IntSizeMath {
    /**
     * The mask stops a negative height from sign-extending over the width; without it, height -1
     * would fill all 64 bits.
     */
    @JvmStatic fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** The packed value of a boxed [IntSize]. */
    @JvmStatic fun unbox(size: Any?): Long = (size as IntSize).let { pack(it.width, it.height) }
}
