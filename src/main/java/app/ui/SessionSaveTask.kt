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
    session: Session,
    bitmap: Bitmap,
    scope: CoroutineScope,
    message: MutableState<String?>
) {
    // Saving runs on the IO dispatcher; its Boolean result chooses which message is shown.
    val ok = withContext(Dispatchers.IO) {
        (SaveSessionJob(context, session, bitmap, null) as suspend CoroutineScope.() -> Boolean)(this)
    }
    updateStringState(
        scope,
        message,
        Translations.tr(if (ok) "Sitzung gesichert" else "Sitzung ließ sich nicht sichern")
    )
}

/** The launch block that Java starts for a save: runs [sessionSaveTask] with the captured values. */
class SessionSaveTask(
    private val context: Context,
    private val session: Session,
    private val bitmap: Bitmap,
    private val scope: CoroutineScope,
    private val message: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) = sessionSaveTask(context, session, bitmap, scope, message)
}
