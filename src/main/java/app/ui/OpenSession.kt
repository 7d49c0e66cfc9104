/*
 * Restores a saved session into editor state and persisted settings. openSession first loads the
 * session's pictures on the IO dispatcher. If the main picture is missing, it only posts a failure
 * message. Otherwise it copies each session field into its state and writes it through Studio or
 * its SharedPreferences, then switches the editor to Setup. OpenSession wraps the call as a
 * suspend lambda that passes its fields through in order.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.core.Studio
import app.ui.FilterStack
import app.editor.saveCorrectionSetting
import app.editor.updateStringState
import app.i18n.Translations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stellt eine gespeicherte Sitzung samt Bild und Einstellungen wieder her. */
suspend fun openSession(
    sessionData: Session,
    preferenceStore: Studio,
    context: Context,
    scope: CoroutineScope,
    statusMessage: MutableState<String?>,
    bitmap: MutableState<Bitmap?>,
    placement: MutableState<Placement?>,
    opacity: MutableState<Float>,
    drawOpacity: MutableState<Float>,
    cameraChoiceKey: MutableState<String?>,
    autoFill: MutableState<Boolean?>,
    savedCameraView: MutableState<CameraViewState?>,
    restoredEdits: MutableState<FilterStack?>,
    correction: MutableState<Any?>,
    editMode: MutableState<EditMode?>,
    viewTransform: MutableState<ViewTransform?>,
    loading: MutableState<Boolean?>,
    sessionPicture: MutableState<Bitmap?>,
    placementSession: MutableState<Session?>,
) {
    // The first element of the pair becomes the edited picture; the second is optional and decides
    // whether a placement session is handed on at the end.
    val data = withContext(Dispatchers.IO) { (SessionImageLoader(context, sessionData, null) as suspend CoroutineScope.() -> Pair<Bitmap?, Bitmap?>)(this) }
    val restored = data.first
    // On this path no state and no stored setting is touched.
    if (restored == null) {
        updateStringState(scope, statusMessage, Translations.tr("Die Sitzung ließ sich nicht öffnen"))
        return
    }
    // Each value is put into state first and then persisted from that state value, so what is
    // stored matches what is shown.
    bitmap.value = restored
    placement.value = sessionData.placement
    preferenceStore.savePlacement(placement.value)
    opacity.value = sessionData.opacity
    preferenceStore.prefs.edit { putFloat("opacity", opacity.value) }
    drawOpacity.value = sessionData.drawOpacity
    preferenceStore.prefs.edit { putFloat("drawOpacity", drawOpacity.value) }
    // The camera choice is replaced only when the session has a key; otherwise both the state and
    // the stored camera choice keep their earlier value.
    sessionData.cameraKey?.let { key -> cameraChoiceKey.value = key; preferenceStore.prefs.edit { putString("camera", key) } }
    autoFill.value = sessionData.fill
    // The !! reads back the value assigned from the session on the line above.
    preferenceStore.saveFill(autoFill.value!!)
    savedCameraView.value = sessionData.cameraView
    preferenceStore.saveCameraView(savedCameraView.value)
    restoredEdits.value = sessionData.edits
    preferenceStore.saveFilters(restoredEdits.value)
    saveCorrectionSetting(preferenceStore, correction, sessionData.correction)
    // These steps run only after every setting is restored: Setup mode, a default ViewTransform
    // and loading cleared.
    editMode.value = EditMode.Setup
    viewTransform.value = ViewTransform()
    loading.value = false
    sessionPicture.value = data.second
    // The placement session is set only together with a second picture, so sessionPicture and
    // placementSession are both non-null or both null.
    placementSession.value = if (data.second != null) sessionData else null
}

/** The launch block that Java starts to open a saved session: runs [openSession]. */
class OpenSession(
    private val sessionData: Session,
    private val preferenceStore: Studio,
    private val context: Context,
    private val scope: CoroutineScope,
    private val statusMessage: MutableState<String?>,
    private val bitmap: MutableState<Bitmap?>,
    private val placement: MutableState<Placement?>,
    private val opacity: MutableState<Float>,
    private val drawOpacity: MutableState<Float>,
    private val cameraChoiceKey: MutableState<String?>,
    private val autoFill: MutableState<Boolean?>,
    private val savedCameraView: MutableState<CameraViewState?>,
    private val restoredEdits: MutableState<FilterStack?>,
    private val correction: MutableState<Any?>,
    private val editMode: MutableState<EditMode?>,
    private val viewTransform: MutableState<ViewTransform?>,
    private val loading: MutableState<Boolean?>,
    private val sessionPicture: MutableState<Bitmap?>,
    private val placementSession: MutableState<Session?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) = openSession(
        sessionData, preferenceStore, context, scope, statusMessage, bitmap, placement, opacity, drawOpacity, cameraChoiceKey,
        autoFill, savedCameraView, restoredEdits, correction, editMode, viewTransform, loading, sessionPicture, placementSession
    )
}
