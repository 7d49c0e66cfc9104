package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * "Anleitung als PDF sichern" (LiCidaApp$saveGuide): writes the guide PDF, tells the outcome in
 * [message] and opens the PDF (guideOpener).
 */
class SaveGuideLambda(
    private val context: Context,
    private val scope: CoroutineScope,
    private val message: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope is not passed on; guideOpener gets the stored scope instead.
     */
    override suspend fun invoke(launched: CoroutineScope) {
        guideOpener(context, scope, message)
    }
}
