package app.ui

import app.ui.CameraController
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.editor.resolveOverlayBitmap
import app.i18n.Translations
import kotlinx.coroutines.delay

/** Zählt herunter, damit die Hand aus dem Bild kommt, und nimmt danach das Kamerabild auf. */
suspend fun countdownHand(
    holder: MutableState<String?>,
    onError: CameraController,
    source: MutableState<Any?>,
    save: MutableState<Float>,
    reset: MutableState<Float>,
    show: MutableState<Bitmap?>,
    discard: MutableState<Boolean>,
) {
    // Counts 3, 2, 1 at one-second steps, so about three seconds pass before capture.
    var countdown = 3
    while (countdown > 0) {
        holder.value = Translations.tr("Hand aus dem Bild … {second}", "second" to countdown)
        delay(1_000)
        countdown--
    }
    // The message is cleared and there is a 150 ms pause before capture, presumably so the overlay
    // text is off screen.
    holder.value = null
    delay(150)
    val release = resolveOverlayBitmap(onError, source, save, reset)
    // A failed capture keeps the previous image, but the discard flag is still set.
    show.value = release ?: show.value
    discard.value = true
}
