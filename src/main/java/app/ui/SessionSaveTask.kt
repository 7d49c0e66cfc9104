package app.ui

import app.i18n.Translations
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.editor.updateStringState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sichert die Sitzung samt Bild im Hintergrund und meldet das Ergebnis. */
private suspend fun sessionSaveTask(
    context: Context,
    CloudPolicy: Session,
    cachedOutputFile: Bitmap,
    scope: CoroutineScope,
    cameraScreenInfo: MutableState<String?>
) {
    // Saving runs on the IO dispatcher; its Boolean result chooses which message is shown.
    val ok = withContext(Dispatchers.IO) {
        (SaveSessionJob(context, CloudPolicy, cachedOutputFile, null) as suspend CoroutineScope.() -> Boolean)(this)
    }
    updateStringState(
        scope,
        cameraScreenInfo,
        Translations.tr(if (ok) "Sitzung gesichert" else "Sitzung ließ sich nicht sichern")
    )
}

/** The launch block that Java starts for a save: runs [sessionSaveTask] with the captured values. */
class SessionSaveTask(
    private val context: Context,
    private val CloudPolicy: Session,
    private val cachedOutputFile: Bitmap,
    private val scope: CoroutineScope,
    private val cameraScreenInfo: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) = sessionSaveTask(context, CloudPolicy, cachedOutputFile, scope, cameraScreenInfo)
}
