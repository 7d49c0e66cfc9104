/*
 * Builds a bitmap from an ArgbImage and the camera-view state on the Default dispatcher, then
 * stores it in the target state back on the caller's context.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.imageLoad(blob: ArgbImage, state: MutableState<CameraViewState>, target: MutableState<Bitmap?>) {
    target.value = withContext(Dispatchers.Default, CaptureBitmap(blob, state, null) as suspend CoroutineScope.() -> Bitmap?)
}
