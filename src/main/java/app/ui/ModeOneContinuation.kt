package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.common.GestureUtils

internal suspend fun PointerInputScope.modeOne(stateA: MutableState<CameraViewState>, stateB: MutableState<CameraViewState>) {
    // Mode 1 of the shared gesture handler on the same two states.
    GestureUtils.detectGestures(this, ModeBlock(stateA, stateB, 1))
}
