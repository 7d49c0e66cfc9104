package pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** Java cannot call the pointer getters that return value classes (getPosition-F1C5BW0, getSize-YbymL2g). */
object PointerMath {
    /** The change's position as a packed Offset (x high, y low). */
    @JvmStatic fun position(change: PointerInputChange): Long =
        change.position.let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }

    /** The size of the pointer input region as a packed IntSize (width high, height low). */
    @JvmStatic fun size(scope: PointerInputScope): Long =
        scope.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
}
