package app.ui

import androidx.camera.view.PreviewView
import app.i18n.Translations
import androidx.camera.core.FocusMeteringAction
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.editor.updateStringState
import kotlinx.coroutines.CoroutineScope

/** Sperrt die Belichtung auf die Mitte eines kurzen Zwei-Finger-Tipps im Sucher. */
internal suspend fun AwaitPointerEventScope.exposureLockWatcher(
    camera: CameraController,
    previewView: MutableState<PreviewView?>,
    exposureLocked: MutableState<Boolean>,
    scope: CoroutineScope,
    cameraStatus: MutableState<String?>
) {
    // Also accepts presses already consumed by other handlers, so the gesture is seen even under
    // other touch targets.
    awaitFirstDown(requireUnconsumed = false)
    val onsetTime = System.currentTimeMillis()
    var center = Offset.Zero
    var armed = false
    // Solange Finger aufliegen; bei genau zwei Fingern wird deren Mitte gemerkt.
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.filter { it.pressed }
        if (pressed.size == 2) {
            center = (pressed[0].position + pressed[1].position) / 2f
            armed = true
        }
    } while (event.changes.any { it.pressed })
    // A gesture that never had two fingers pressed at once is ignored.
    if (!armed) return
    // Nur wenn die Finger kurz auflagen.
    if (System.currentTimeMillis() - onsetTime < 300L) {
        val factory = previewView.value?.meteringPointFactory
        if (factory != null) {
            val point = factory.createPoint(center.x, center.y)
            // Metering uses only auto-exposure; with auto-cancel disabled, the lock stays until
            // new metering is started.
            camera.camera?.cameraControl?.startFocusAndMetering(
                FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AE)
                    .disableAutoCancel()
                    .build()
            ) ?: return
            // The flag and message are set only once metering was started.
            exposureLocked.value = true
            updateStringState(scope, cameraStatus, Translations.tr("Belichtung gesperrt"))
        }
    }
}
