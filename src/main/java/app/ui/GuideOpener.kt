/*
 * Builds the guide PDF on the IO dispatcher and reports in message whether it could be saved. On
 * success it asks another app to show the returned Uri.
 */
package app.ui

import app.i18n.Translations
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.editor.updateStringState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Anleitung erzeugen, sichern und anzeigen. */
internal suspend fun guideOpener(
    context: Context,
    scope: CoroutineScope,
    message: MutableState<String?>
) {
    // If the package info or its versionName is unavailable, version becomes an empty string
    // instead of the call failing.
    val version = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull().orEmpty()
    val uri = withContext(Dispatchers.IO) {
        (GuidePdfExport(context, version, null) as suspend CoroutineScope.() -> Uri?)(this)
    }
    if (uri == null) {
        updateStringState(scope, message, Translations.tr("Anleitung ließ sich nicht sichern"))
        return
    }
    updateStringState(scope, message, Translations.tr("Anleitung in Downloads/LiCida gesichert"))
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, "application/pdf")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // If no activity can open the PDF, the exception is swallowed. The saved message has already
    // been posted by then.
    runCatching { context.startActivity(intent) }
}
