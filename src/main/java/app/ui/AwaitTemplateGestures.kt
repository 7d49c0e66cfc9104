package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.Studio

/**
 * awaitEachGesture runs the block again for each new gesture, once all pointers of the previous
 * one are up.
 */
internal suspend fun PointerInputScope.awaitTemplateGestures(studio: Studio, pressed: MutableState<Boolean>, placement: MutableState<Placement>, moved: MutableState<Boolean>) {
    // Every gesture raises pressed, saves the placement on release, then sets moved.
    awaitEachGesture { savePlacementOnRelease(studio, pressed, placement, moved) }
}
