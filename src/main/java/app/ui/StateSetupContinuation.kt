package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.stateSetup(presenter: PreferenceStore, loadingFlag: MutableState<Boolean>, itemsState: MutableState<Page>, doneFlag: MutableState<Boolean>) {
    // Every gesture raises the loading flag, saves the page, then sets doneFlag.
    awaitEachGesture { flagUpdate(presenter, loadingFlag, itemsState, doneFlag) }
}
