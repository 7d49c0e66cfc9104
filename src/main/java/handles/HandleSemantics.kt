package handles

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** What a selection handle's semantics record: which end it is, where it points, its side and visibility. */
data class HandleInfo(val isStartHandle: Boolean, val position: Long, val isLeft: Boolean, val visible: Boolean)

/**
 * Semantics of a selection handle drawn by CanvasOps.DirectionalContainer (foundation's
 * SelectionHandleInfo, under the app's own key): the handle, the position [positionProvider] gives and
 * whether it is drawn on the left.
 */
class HandleSemantics(
    private val positionProvider: HandleState,
    private val isStartHandle: Boolean,
    private val isLeft: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The position is read again each time the semantics are built, so the recorded visibility
        // follows the current position.
        val position = positionProvider.provide()
        // Offset.Unspecified packs to this value; the handle is hidden then.
        receiver[HandleInfoKey] = HandleInfo(isStartHandle, position, isLeft, position != UNSPECIFIED)
    }

    companion object {
        /**
         * Both 32-bit halves hold the same bit pattern. The comparison is on the whole long, so a
         * position with only one unspecified axis counts as visible.
         */
        const val UNSPECIFIED = 0x7FC00000_7FC00000L

        /**
         * This key has the same name as foundation's key but is a different object, so lookups
         * must use this instance.
         */
        @JvmField
        val HandleInfoKey = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
    }
}
