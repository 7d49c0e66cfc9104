package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.zipCollect(a: MutableState<Any?>, b: MutableState<Any?>, c: MutableState<Any?>, d: MutableState<Any?>) {
    // Double taps use operator 2 on a and b; single taps use operator 3 on c and d.
    detectTapGestures(onDoubleTap = OverlayUpdater(a, b, 2) as (Offset) -> Unit, onTap = OverlayUpdater(c, d, 3) as (Offset) -> Unit)
}
