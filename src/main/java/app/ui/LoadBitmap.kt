package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Bereitet das Bild im Hintergrund auf und übernimmt danach die Zustände. */
suspend fun loadBitmap(
    frame: Frame,
    onReady: Bitmap,
    onCancel: MutableState<Bitmap?>,
    pin: MutableState<Bitmap?>,
    isLoading: MutableState<Boolean>,
    isOptimized: MutableState<Boolean>,
    dismissInfo: MutableState<Boolean>,
) {
    // Decoding runs off the main thread; the state updates below happen afterwards, back on the
    // caller's context.
    val bitmap = withContext(Dispatchers.Default) { decodeFrame(frame, onReady, onCancel) }
    pin.value = bitmap
    // The loading flag is read before being reset so that isOptimized takes its previous value.
    val flag = isLoading.value
    isOptimized.value = flag
    isLoading.value = false
    dismissInfo.value = true
}
