package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.Studio

internal suspend fun PointerInputScope.stateSetup(presenter: Studio, loadingFlag: MutableState<Boolean>, itemsState: MutableState<Placement>, doneFlag: MutableState<Boolean>) {
    // Every gesture raises the loading flag, saves the page, then sets doneFlag.
    awaitEachGesture { flagUpdate(presenter, loadingFlag, itemsState, doneFlag) }
}
