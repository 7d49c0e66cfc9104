/*
 * Runs an automatic alignment. A three-second countdown shows in autoMessage, then a corner search
 * runs on the current preview bitmap off the main thread. A found quad is saved as the correction
 * with 15, the camera view state is replaced and stored, and valueChanged is raised. Otherwise a
 * hint shows for 2.6 seconds.
 */
package app.ui

import androidx.camera.view.PreviewView
import app.i18n.Translations
import androidx.compose.runtime.MutableState
import app.core.Studio
import app.editor.saveCorrectionSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Zählt herunter, sucht im Sucherbild das Zielbild und übernimmt die
 * gefundene Entzerrung; sonst erscheint kurz ein Hinweis.
 */
private suspend fun targetImageSearch(
    camera: CameraController,
    prefs: Studio,
    autoMessage: MutableState<String?>,
    currentFrame: MutableState<PreviewView?>,
    ownTargetAspect: MutableState<Float?>,
    message: MutableState<String?>,
    correction: MutableState<Any?>,
    cameraState: MutableState<CameraViewState?>,
    pendingCorrection: MutableState<FloatArray?>,
    valueChanged: MutableState<Boolean>
) {
    // Counts 3, 2, 1 with a one-second wait after each, so the search starts about three seconds
    // after launch.
    for (secondsLeft in 3 downTo 1) {
        autoMessage.value = Translations.tr("Arm aus dem Bild … {second}", "second" to secondsLeft)
        delay(1000)
    }
    autoMessage.value = Translations.tr("Suche das Zielbild …")
    // The frame is read only after the countdown. It can be null when no preview view is set.
    val bitmap = currentFrame.value?.bitmap
    // The finder yields a pair. first feeds the saved correction and second becomes
    // pendingCorrection, while null means no target was found.
    val quad = withContext(Dispatchers.Default) {
        (DocumentCornerFinder(bitmap, ownTargetAspect, null) as suspend CoroutineScope.() -> FloatArrayPair?)(this)
    }
    autoMessage.value = null
    if (quad == null) {
        val notFoundHint = Translations.tr("Zielbild nicht gefunden – flach hinlegen, gut beleuchten, ganz ins Bild")
        message.value = notFoundHint
        delay(2600)
        // The hint is cleared only if no other message replaced it during the wait.
        if (message.value == notFoundHint) message.value = null
        return
    }
    saveCorrectionSetting(prefs, correction, Correction(quad.first, 15))
    cameraState.value = CameraViewState(15, false)
    // The new view state is stored right after it is set, so the saved and shown states match.
    prefs.saveCameraView(cameraState.value)
    pendingCorrection.value = quad.second
    // This is set last, after pendingCorrection holds the second array, so anything watching
    // valueChanged finds that array already there.
    valueChanged.value = true
}

/** The launch block that Java starts for the automatic alignment: runs [targetImageSearch]. */
class TargetImageSearch(
    private val camera: CameraController,
    private val prefs: Studio,
    private val autoMessage: MutableState<String?>,
    private val currentFrame: MutableState<PreviewView?>,
    private val ownTargetAspect: MutableState<Float?>,
    private val message: MutableState<String?>,
    private val correction: MutableState<Any?>,
    private val cameraState: MutableState<CameraViewState?>,
    private val pendingCorrection: MutableState<FloatArray?>,
    private val valueChanged: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) = targetImageSearch(
        camera, prefs, autoMessage, currentFrame, ownTargetAspect, message, correction, cameraState, pendingCorrection, valueChanged
    )
}
