package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Reagiert auf langes Drücken und auf Tippen mit den beiden übergebenen Aktionen. */
suspend fun PointerInputScope.collectPairs(
    onLongPressAction: () -> Any?,
    onTapAction: () -> Any?,
) {
    // A long press runs the first action and a tap runs the second; both return values are
    // ignored.
    detectTapGestures(onLongPress = { onLongPressAction() }, onTap = { onTapAction() })
}
