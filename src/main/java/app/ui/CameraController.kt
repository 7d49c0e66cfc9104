/*
 * Builds CameraX preview, analysis and capture use cases and attaches them to a camera. The
 * constructor only creates the use cases. bind loads the provider on Dispatchers.IO, picks a
 * camera from the option and binds all three to lifecycleOwner. It stores the bound camera in
 * camera, which isTorchSupported reads. bind unbinds everything first, so it can be called again
 * to switch camera.
 */
package app.ui

import android.content.Context
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds CameraX use cases once for the chosen quality; binding happens later in bind.
 */
class CameraController(
    val context: Context?,
    val lifecycleOwner: LifecycleOwner?,
    quality: CameraQuality
) {
    /**
     * Null until bind succeeds, and set back to null when a later binding fails.
     */
    @JvmField var camera: Camera? = null
    /**
     * Fixed at construction; when false, bind does nothing.
     */
    val isReady: Boolean = context != null && lifecycleOwner != null
    val preview: Preview
    val imageAnalysis: ImageAnalysis
    /** Takes the photo that becomes the template ("takePhoto"); bound with preview and analysis. */
    @JvmField val imageCapture: ImageCapture

    init {
        val aspectRatio = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
        val analysisSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(aspectRatio)
            .build()
        // Only the preview gets this strategy. Analysis and capture keep the selector with just
        // the 4:3 rule, so Sharp does not raise their resolution.
        val resolutionStrategy = when (quality) {
            // Standard asks for 1280x960, taking the closest smaller size first, then a larger
            // one.
            CameraQuality.Standard -> ResolutionStrategy(
                Size(1280, 960),
                ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER
            )
            CameraQuality.Sharp -> ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY
        }
        val previewSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(aspectRatio)
            .setResolutionStrategy(resolutionStrategy)
            .build()
        preview = Preview.Builder().setResolutionSelector(previewSelector).build()
        imageAnalysis = ImageAnalysis.Builder().setResolutionSelector(analysisSelector).build()
        imageCapture = ImageCapture.Builder().setResolutionSelector(analysisSelector).build()
    }

    suspend fun bind(option: CameraOption?) {
        if (!isReady) return
        // A null provider ends bind without touching camera.
        val provider = withContext(Dispatchers.IO, CameraProviderLoader(this, null) as suspend CoroutineScope.() -> ProcessCameraProvider?) ?: return

        // A null option, or one with no cameraId, means the default back camera; otherwise a
        // CameraIdFilter chooses by id.
        var selector = if (option != null) {
            val cameraId = option.cameraId
            if (cameraId == null) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.Builder().addCameraFilter(CameraIdFilter(cameraId)).build()
            }
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }

        // Fall back to the back camera when the requested one is not available.
        val available = runCatching { provider.hasCamera(selector) }.getOrDefault(false)
        if (!available) {
            selector = CameraSelector.DEFAULT_BACK_CAMERA
        }

        // INITIALIZED sits above only DESTROYED among lifecycle states, so this skips binding just
        // for a destroyed owner. The !! holds because isReady was checked.
        if (lifecycleOwner!!.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            val bound = runCatching {
                // Unbinding first lets bind repeat with another selector. A throw in either call
                // leaves camera null.
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner!!, selector, preview, imageAnalysis, imageCapture)
            }.getOrNull()
            camera = bound
            // Zoom is applied only after a successful bind; with no option the ratio is 1.0.
            bound?.cameraControl?.setZoomRatio(option?.zoomRatio ?: 1.0f)
        }
    }

    fun isTorchSupported(): Boolean {
        return camera?.cameraInfo?.hasFlashUnit() ?: false
    }
}
