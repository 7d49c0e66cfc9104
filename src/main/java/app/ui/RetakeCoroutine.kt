package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.editor.resolveOverlayBitmap
import app.i18n.Translations
import kotlinx.coroutines.CoroutineScope

/**
 * "Neu aufnehmen" in the dialog that saves a session (LiCidaApp$retake): the dialog is closed
 * while the corrected camera picture is taken again from [frame] (the PreviewView) with the
 * [correction] and [cameraView] of the screen; the new picture goes to [preview], a failure to
 * [status], and the dialog opens again.
 */
class RetakeCoroutine(
    private val status: MutableState<String?>,
    private val camera: CameraController,
    private val frame: MutableState<*>,
    private val correction: MutableState<*>,
    private val cameraView: MutableState<*>,
    private val preview: MutableState<Bitmap?>,
    private val dialogOpen: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends while the picture is taken. A null result is treated as a failed take.
        val picture = resolveOverlayBitmap(camera, frame, correction, cameraView)
        if (picture != null) {
            preview.value = picture
            // Clears an earlier failure message so it does not remain beside the new picture.
            status.value = null
        } else {
            status.value = Translations.tr("Bild ließ sich nicht aufnehmen")
        }
        // The dialog reopens on success and on failure alike.
        dialogOpen.value = true
    }
}
