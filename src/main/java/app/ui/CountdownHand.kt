package app.ui

import app.ui.CameraController
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.editor.resolveOverlayBitmap
import app.i18n.Translations
import kotlinx.coroutines.delay

/** Zählt herunter, damit die Hand aus dem Bild kommt, und nimmt danach das Kamerabild auf. */
suspend fun countdownHand(
    message: MutableState<String?>,
    camera: CameraController,
    frame: MutableState<Any?>,
    correction: MutableState<Float>,
    cameraView: MutableState<Float>,
    captured: MutableState<Bitmap?>,
    captureDone: MutableState<Boolean>,
) {
    // Counts 3, 2, 1 at one-second steps, so about three seconds pass before capture.
    var countdown = 3
    while (countdown > 0) {
        message.value = Translations.tr("Hand aus dem Bild … {second}", "second" to countdown)
        delay(1_000)
        countdown--
    }
    // The message is cleared and there is a 150 ms pause before capture, presumably so the overlay
    // text is off screen.
    message.value = null
    delay(150)
    val picture = resolveOverlayBitmap(camera, frame, correction, cameraView)
    // A failed capture keeps the previous image, but the captureDone flag is still set.
    captured.value = picture ?: captured.value
    captureDone.value = true
}
