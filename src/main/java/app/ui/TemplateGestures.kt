package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.Studio

/**
 * Pointer-input block of the template in setup mode: each gesture raises [pressed], stores the
 * template placement when the fingers lift, then sets [moved].
 */
class TemplateGestures(
    private val settings: Studio,
    private val pressed: MutableState<Boolean>,
    private val placement: MutableState<Placement>,
    private val moved: MutableState<Boolean>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // All gesture handling runs in awaitTemplateGestures. This block only passes the settings
        // and the three states through.
        scope.awaitTemplateGestures(settings, pressed, placement, moved)
    }
}
