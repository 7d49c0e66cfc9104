/*
 * Waits in the Main pass for the pointers to lift, returning the up change, or null if the gesture
 * is cancelled.
 */
package app.ui

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

internal suspend fun AwaitPointerEventScope.waitForUp(): PointerInputChange? {
    return waitForUpOrCancellation(PointerEventPass.Main)
}
