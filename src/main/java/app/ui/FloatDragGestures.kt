/*
 * Turns drags into calls of a float callback, with a ClampedFloatAction built from the callback
 * and the start and end values as the drag handler; FloatDragGestures wraps this as a suspend
 * pointer-input block.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectFloatDrags(target: (Float) -> Unit, startValue: Float, endValue: Float) {
    val block = ClampedFloatAction(target, startValue, endValue) as (PointerInputChange, Offset) -> Unit
    detectDragGestures(onDrag = block)
}

/** The pointer-input block that Java installs: runs [detectFloatDrags] on the pointer scope. */
class FloatDragGestures(
    private val target: (Float) -> Unit,
    private val startValue: Float,
    private val endValue: Float
) : suspend (PointerInputScope) -> Unit {
    /**
     * Never returns normally, because detectDragGestures handles one gesture after another until
     * the scope is cancelled.
     */
    override suspend fun invoke(scope: PointerInputScope) = scope.detectFloatDrags(target, startValue, endValue)
}
