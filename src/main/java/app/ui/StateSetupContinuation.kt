package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.Studio

internal suspend fun PointerInputScope.awaitTemplateGestures(studio: Studio, busy: MutableState<Boolean>, placement: MutableState<Placement>, done: MutableState<Boolean>) {
    // Every gesture raises the loading flag, saves the page, then sets done.
    awaitEachGesture { flagUpdate(studio, busy, placement, done) }
}
