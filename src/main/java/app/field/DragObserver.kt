package app.field

import androidx.compose.ui.geometry.Offset

/** Receives the drag of a selection handle (the app's copy of foundation's internal TextDragObserver). */
interface DragObserver {
    /**
     * startPoint is where the pointer went down; observers may ignore it and start from their own
     * state.
     */
    fun onStart(startPoint: Offset)

    /**
     * delta is the move since the previous call, so observers add deltas up to get the total move.
     */
    fun onDrag(delta: Offset)

    fun onStop()
}
