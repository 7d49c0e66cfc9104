package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block of draw mode: a double tap zooms the drawing view 3× at the tap (or back),
 * a tap shows or hides the buttons and marks that the user has tapped.
 */
class CanvasTapGestures(
    private val transform: MutableState<*>,
    private val viewSize: MutableState<*>,
    private val controlsVisible: MutableState<*>,
    private val tapped: MutableState<*>,
) : suspend (PointerInputScope) -> Unit {
    /**
     * These casts only satisfy the compiler. Generics are erased, so a state of the wrong type
     * fails only when detectCanvasTaps reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectCanvasTaps(
            transform as MutableState<Any?>, viewSize as MutableState<Any?>,
            controlsVisible as MutableState<Any?>, tapped as MutableState<Any?>,
        )
    }
}
