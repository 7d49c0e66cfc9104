/*
 * Re-aligns the stored sheet placement to the current camera picture. alignPlacement captures the
 * overlay frame and matches it against the reference bitmap with ImageAligner on the Default
 * dispatcher. It then combines the returned shift with the session's placement, saves the result
 * and posts a status line. isAligning is true only while capture and matching run, and
 * AlignPlacement wraps the same call as a suspend lambda.
 */
package app.ui

import app.ui.CameraController
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.core.Studio
import geometry.OffsetMath
import app.editor.resolveOverlayBitmap
import app.editor.updateStringState
import app.i18n.Translations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Ausrichtung: sucht das Blatt im aktuellen Kamerabild und verschiebt, dreht und skaliert die
 *  gespeicherte Lage um den gefundenen Versatz. */
suspend fun alignPlacement(
    sessionData: Session,
    preferenceStore: Studio,
    isAligning: MutableState<Boolean>,
    camera: CameraController,
    frame: MutableState<Any?>,
    correction: MutableState<Float>,
    cameraView: MutableState<Float>,
    bitmap: Bitmap,
    scope: CoroutineScope,
    statusMessage: MutableState<String>,
    placement: MutableState<Placement?>,
) {
    isAligning.value = true
    val captured = resolveOverlayBitmap(camera, frame, correction, cameraView)
    // With no captured frame the aligner is skipped and match stays null, so a failed capture and
    // a failed match both end in the same status message below.
    val match = captured?.let { withContext(Dispatchers.Default) { (ImageAligner(it, bitmap, null) as suspend CoroutineScope.() -> Shift?)(this) } }
    isAligning.value = false
    if (match == null) {
        updateStringState(scope, statusMessage, Translations.tr("Blatt nicht wiedergefunden – von Hand verschieben"))
        return
    }
    val sheet = sessionData.placement
    // match.angle is in degrees: it is converted here for cos and sin, but added to the rotation
    // unconverted when the placement is built.
    val radians = Math.toRadians(match.angle.toDouble())
    val (sheetX, sheetY) = OffsetMath.x(sheet.offset).toDouble() to
        OffsetMath.y(sheet.offset).toDouble()
    val (cosine, sine) = Math.cos(radians) to Math.sin(radians)
    // The old offset is rotated about the origin, scaled, then shifted; for example, angle 90,
    // offset (10, 0), scale 2, dx 5 and dy 0 give cos 0 and sin 1, so x = (0·10 − 1·0)·2 + 5 = 5
    // and y = (1·10 + 0·0)·2 + 0 = 20.
    val rotatedX = (cosine * sheetX - sine * sheetY).toFloat() * match.scale + match.dx
    val rotatedY = (sine * sheetX + cosine * sheetY).toFloat() * match.scale + match.dy
    val offset = OffsetMath.pack(rotatedX, rotatedY)
    // Scale multiplies and rotation adds, so the new placement is the session's placement followed
    // by the matched shift.
    placement.value = Placement(sheet.scale * match.scale, sheet.rotation + match.angle, offset)
    preferenceStore.savePlacement(placement.value)
    updateStringState(scope, statusMessage, Translations.tr("Ausgerichtet"))
}

/** The launch block that Java starts for a re-alignment: runs [alignPlacement]. */
class AlignPlacement(
    private val sessionData: Session,
    private val preferenceStore: Studio,
    private val isAligning: MutableState<Boolean>,
    private val camera: CameraController,
    private val frame: MutableState<Any?>,
    private val correction: MutableState<Float>,
    private val cameraView: MutableState<Float>,
    private val bitmap: Bitmap,
    private val scope: CoroutineScope,
    private val statusMessage: MutableState<String>,
    private val placement: MutableState<Placement?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) = alignPlacement(
        sessionData, preferenceStore, isAligning, camera, frame, correction, cameraView, bitmap, scope, statusMessage, placement
    )
}
