package app.selection

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import app.field.DragObserver
import geometry.OffsetMath

/**
 * What a text field's selection handles read from and write to the field (the app's view of
 * foundation's internal TextFieldSelectionManager). Positions are packed Offsets (x high, y low).
 */
interface DragState {
    /** The field's layout; null before the field is placed. */
    val layoutState: LayoutState?

    /** Where the start or the end handle sits, in the field's coordinates. */
    fun handlePosition(isStartHandle: Boolean): Long

    /** The field's current text and selection. */
    fun currentValue(): TextFieldValue

    /** Moves the start or the end of the selection to the character under [position]. */
    fun moveHandle(isStartHandle: Boolean, position: Long)

    /**
     * coordinates() may be null while the field is not attached.
     */
    fun interface LayoutState {
        fun coordinates(): LayoutCoordinates?
    }
}

/** Drags one handle: the handle follows the pointer from where it sat when the drag began. */
class HandleDragObserver(private val manager: DragState, private val isStartHandle: Boolean) : DragObserver {
    private var dragBegin = 0L
    private var dragTotal = Offset.Zero

    override fun onStart(startPoint: Offset) {
        // The drag starts from the handle's own position, not from startPoint, so the handle does
        // not jump to the finger.
        dragBegin = manager.handlePosition(isStartHandle)
        dragTotal = Offset.Zero
    }

    override fun onDrag(delta: Offset) {
        // Deltas are summed and added to dragBegin. For example, with the handle at (100, 40) and
        // deltas (5, 0) and (3, 2), the call is moveHandle at (108, 42).
        dragTotal += delta
        manager.moveHandle(isStartHandle, OffsetMath.pack(OffsetMath.x(dragBegin) + dragTotal.x, OffsetMath.y(dragBegin) + dragTotal.y))
    }

    override fun onStop() {
        // dragBegin is kept; the next onStart reads it again.
        dragTotal = Offset.Zero
    }
}

/** Pointer-input block that feeds the drags of a handle to its [observer]. */
class HandleDragInput(private val observer: DragObserver) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // A cancelled drag ends like a finished one.
        scope.detectDragGestures(
            onDragStart = { observer.onStart(it) },
            onDragEnd = { observer.onStop() },
            onDragCancel = { observer.onStop() },
            onDrag = { change, delta ->
                change.consume()
                observer.onDrag(delta)
            },
        )
    }
}
