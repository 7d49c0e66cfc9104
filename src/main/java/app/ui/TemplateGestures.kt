package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.Studio

/**
 * Pointer-input block of the template in setup mode: each gesture raises [busy], stores the
 * template placement when the fingers lift, then sets [done].
 */
class TemplateGestures(
    private val settings: Studio,
    private val busy: MutableState<Boolean>,
    private val placement: MutableState<Placement>,
    private val done: MutableState<Boolean>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitTemplateGestures(settings, busy, placement, done)
    }
}
