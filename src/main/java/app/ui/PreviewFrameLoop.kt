package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import geometry.OffsetMath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PreviewFrameLoop(
    private val context: Context,
    private val camera: CameraController,
    private val encoder: MutableState<TimelapseEncoder?>,
    private val timelapseSettings: MutableState<TimelapseSettings>,
    private val frameCount: MutableState<Int>,
    private val previewView: MutableState<PreviewView?>,
    private val correction: MutableState<Correction>,
    private val cameraView: MutableState<CameraViewState>,
    private val viewTransform: MutableState<ViewTransform>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Records frames for the encoder present at start; returns at once if there is none.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val recorder = encoder.value ?: return
        val activity = context as? Activity
        // Runs until another recorder replaces this one.
        while (encoder.value === recorder) {
            val recordUi = timelapseSettings.value.recordUi
            // UI recording needs an Activity; without one the loop falls back to the preview
            // bitmap.
            if (recordUi && activity != null) {
                captureScreen(activity, UiCallback(recorder, 3, frameCount))
            } else {
                val frameBitmap = previewView.value?.bitmap
                if (frameBitmap != null) {
                    // The view transform is left out when ignoreZoom is set.
                    TimelapseEncoder.submitFrame(recorder,
                        transformFrame(
                            frameBitmap,
                            correction.value,
                            cameraView.value,
                            if (timelapseSettings.value.ignoreZoom) null else viewTransform.value
                        )
                    )
                    // The counter only advances when a preview frame was actually added.
                    frameCount.value = frameCount.value + 1
                }
            }
            // Frame interval for 30 fps playback, never below 33 ms.
            val delayMs = maxOf(timelapseSettings.value.speed * 1000L / 30, 33L)
            delay(delayMs)
        }
    }
}

/** Copies what [activity]'s window shows into a bitmap of its size; [callback] gets it on the main thread, or null when the copy fails. */
fun captureScreen(activity: Activity, callback: (Bitmap?) -> Any?) {
    val view = activity.window.decorView
    if (view.width <= 0 || view.height <= 0) {
        callback(null)
        return
    }
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    PixelCopy.request(activity.window, bitmap, PixelCopyListener(callback, bitmap), Handler(Looper.getMainLooper()))
}

/**
 * [frame] as the screen shows it: straightened by [correction], then zoomed, mirrored and moved like
 * the camera view (about its centre), then panned and zoomed like the draw view when [view] is given.
 */
private fun transformFrame(frame: Bitmap, correction: Correction, cameraView: CameraViewState, view: ViewTransform?): Bitmap {
    val w = frame.width.toFloat()
    val h = frame.height.toFloat()
    val matrix = Matrix()
    matrix.setValues(correction.transformMatrix(w, h))
    matrix.postScale(cameraView.zoom * (if (cameraView.flipH) -1f else 1f), cameraView.zoom * (if (cameraView.flipV) -1f else 1f), w / 2, h / 2)
    matrix.postTranslate(OffsetMath.x(cameraView.offset), OffsetMath.y(cameraView.offset))
    if (view != null) {
        matrix.postScale(view.zoom, view.zoom, w / 2, h / 2)
        matrix.postTranslate(OffsetMath.x(view.offset), OffsetMath.y(view.offset))
    }
    val out = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
    Canvas(out).drawBitmap(frame, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
    return out
}
