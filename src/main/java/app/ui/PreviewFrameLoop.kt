package app.ui

import android.app.Activity
import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PreviewFrameLoop(
    private val context: Context,
    private val cameraController: CameraController,
    private val controller: MutableState<TimelapseEncoder?>,
    private val flashState: MutableState<TimelapseSettings>,
    private val counterState: MutableState<Int>,
    private val frameState: MutableState<PreviewView?>,
    private val scaleState: MutableState<ColorCorrection>,
    private val qualityState: MutableState<CameraViewState>,
    private val filterState: MutableState<ViewTransform>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Records frames for the encoder present at start; returns at once if there is none.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val recorder = controller.value ?: return
        val activity = context as? Activity
        val collecting = controller
        // Runs until another recorder replaces this one.
        while (collecting.value === recorder) {
            val recording = flashState.value.recordUi
            // UI recording needs an Activity; without one the loop falls back to the preview
            // bitmap.
            if (recording && activity != null) {
                captureScreen(activity, UiCallback(recorder, 3, counterState))
            } else {
                val frameBitmap = frameState.value?.bitmap
                if (frameBitmap != null) {
                    // The view transform is left out when ignoreZoom is set.
                    TimelapseEncoder.submitFrame(recorder,
                        transformFrame(
                            frameBitmap,
                            scaleState.value,
                            qualityState.value,
                            if (flashState.value.ignoreZoom) null else filterState.value
                        )
                    )
                    // The counter only advances when a preview frame was actually added.
                    val currentFrameIndex = counterState.value
                    counterState.value = currentFrameIndex + 1
                }
            }
            // Frame interval for 30 fps playback, never below 33 ms.
            val delayMs = maxOf(flashState.value.speed * 1000L / 30, 33L)
            delay(delayMs)
        }
    }
}
