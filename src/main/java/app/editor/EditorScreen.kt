package app.editor

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.provider.MediaStore
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import app.camera.overlay.CanvasOps
import app.core.Studio
import app.i18n.Translations
import app.ui.CameraController
import app.ui.CameraViewState
import app.ui.ColorPalette
import app.ui.Correction
import app.ui.FilterStack
import app.ui.Icon
import app.ui.Placement
import app.ui.SettingsState
import app.ui.TimelapseEncoder
import app.ui.UiComponents
import app.ui.ViewTransform
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The editor screen's helpers: reading and writing its remembered states, session files, the
// pan/zoom maths and parts of the screen (draw toolbar, camera request, template choice, preview).
// The setup bar, menu, dialogs and sliders are in app.ui.SetupBarKt and app.ui.CameraPanelsKt.

// ---- states --------------------------------------------------------------------------------

/** Shows [text] in the message state; it disappears after 2.6 s unless a newer message replaced it. */
fun updateStringState(scope: CoroutineScope, state: MutableState<in String>, text: String) {
    state.value = text
    scope.launch {
        // The text is cleared only if the same text is still shown, so a newer message keeps its
        // own 2.6 s. The same text shown again within that time is still cleared by the first
        // timer.
        delay(2600)
        @Suppress("UNCHECKED_CAST")
        if (state.value == text) (state as MutableState<String?>).value = null
    }
}

/** The packed size held by a size state (the canvas or preview size in pixels). */
fun readSizeState(state: MutableState<Size>): Size = state.value

fun readSize(state: MutableState<Size>): Size = state.value

fun readFloatState(state: MutableState<Float>): Float = state.value

fun readOpacityState(state: MutableState<Float>): Float = state.value

fun readFloat(state: MutableState<Float>): Float = state.value

fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun writeVisibleState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun writeFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The state's current value, written back unchanged by the key-settings reset. */
fun <T> readState(state: MutableState<T>): T = state.value

fun showMessage(scope: CoroutineScope, state: MutableState<in String>, text: String) =
    updateStringState(scope, state, text)

/** Sets the correction and stores it under "correction", as the correction sliders do. */
fun saveCorrectionSetting(studio: Studio, state: MutableState<in Correction>, correction: Correction) {
    // The state changes first, and the preference write then happens in the background.
    state.value = correction
    studio.prefs.edit { putString("correction", correction.serialize()) }
}

fun applyCorrection(studio: Studio, state: MutableState<in Correction>, correction: Correction) =
    saveCorrectionSetting(studio, state, correction)

/** The settings record from the seven settings states, in SettingsState's field order. */
fun buildEditorState(
    help: MutableState<app.ui.HelpSetting>,
    fill: MutableState<Boolean>,
    quality: MutableState<app.ui.CameraQuality>,
    timelapse: MutableState<app.ui.TimelapseSettings>,
    slots: MutableState<List<*>?>,
    keymap: MutableState<app.ui.Keymap>,
    projector: MutableState<Boolean>,
): SettingsState = SettingsState(help.value, fill.value, quality.value, timelapse.value, slots.value, keymap.value, projector.value)

/** Puts a changed settings record into the seven settings states and stores it in the preferences. */
fun applySettings(
    studio: Studio,
    help: MutableState<app.ui.HelpSetting>,
    fill: MutableState<Boolean>,
    quality: MutableState<app.ui.CameraQuality>,
    timelapse: MutableState<app.ui.TimelapseSettings>,
    slots: MutableState<List<*>?>,
    keymap: MutableState<app.ui.Keymap>,
    projector: MutableState<Boolean>,
    settings: SettingsState,
) {
    // All seven states change first, then the preferences. saveFill, saveTimelapse and saveSlots
    // each apply their own edit.
    help.value = settings.help
    fill.value = settings.fill
    quality.value = settings.quality
    timelapse.value = settings.timelapse
    slots.value = settings.slotNames
    keymap.value = settings.keymap
    projector.value = settings.projector
    studio.saveFill(settings.fill)
    studio.saveTimelapse(settings.timelapse)
    // The settings' slot list holds the filter slots (Slot), stored as saveSlots writes them.
    studio.saveSlots(settings.slotNames ?: emptyList<Any>())
    studio.prefs.edit {
        putString("help", settings.help.toString())
        putString("cameraQuality", settings.quality.name)
        // The keymap as "Action=keyCode" pairs joined by ";".
        putString("keymap", (settings.keymap.keys as Map<*, *>).entries.joinToString(";") { "${it.key}=${it.value}" })
        putBoolean("projector", settings.projector)
    }
}

fun saveEditorPrefs(
    studio: Studio,
    help: MutableState<app.ui.HelpSetting>,
    fill: MutableState<Boolean>,
    quality: MutableState<app.ui.CameraQuality>,
    timelapse: MutableState<app.ui.TimelapseSettings>,
    slots: MutableState<List<*>?>,
    keymap: MutableState<app.ui.Keymap>,
    projector: MutableState<Boolean>,
    settings: SettingsState,
) = applySettings(studio, help, fill, quality, timelapse, slots, keymap, projector, settings)

// ---- template, sessions, recording ---------------------------------------------------------

/**
 * Makes [bitmap] the new template: the placement and the filters start afresh (both stored) and the
 * processed copy of the old template is dropped. Without a bitmap nothing changes but the message.
 */
fun applySourceBitmap(
    studio: Studio,
    scope: CoroutineScope,
    template: MutableState<Bitmap?>,
    placement: MutableState<Placement>,
    filters: MutableState<FilterStack>,
    processed: MutableState<Bitmap?>,
    message: MutableState<String?>,
    bitmap: Bitmap?,
) {
    // Without a bitmap, the old template, placement and filters stay as they were.
    if (bitmap == null) {
        updateStringState(scope, message, Translations.tr("Bild ließ sich nicht aufnehmen"))
        return
    }
    template.value = bitmap
    // This is scale 1, no rotation and offset 0L, which unpacks to x 0 and y 0.
    placement.value = Placement(1.0f, 0.0f, 0L)
    studio.savePlacement(placement.value)
    filters.value = FilterStack(emptyList(), 0)
    studio.saveFilters(filters.value)
    // Cleared so that no processed copy of the old template outlives it.
    processed.value = null
}

/** The copy of the template kept in a session folder: sitzungen/<id>/vorlage.jpg. */
fun getSessionImageFile(context: Context, id: String): File =
    File(File(File(context.filesDir, "sitzungen"), id), "vorlage.jpg")

/** Decodes [file] with its longer side at most [maxSide] pixels; null when it is missing or unreadable. */
fun decodeScaledBitmap(file: File, maxSide: Int): Bitmap? {
    if (!file.isFile) return null
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, bounds)
    // An unreadable file leaves the bounds at -1, so it counts as missing.
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    // Power-of-two subsampling first, so a large photo is never decoded at full size.
    var sample = 1
    // [maxSide] must be at least 1. sample doubles while half the longer side still reaches
    // maxSide; 4000×3000 with maxSide 1200 stops at 2, because 4000 / 4 = 1000 < 1200.
    while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
    val decoded = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
    val longest = max(decoded.width, decoded.height)
    if (longest <= maxSide) return decoded
    // Continuing the example: 2000×1500 is decoded, the scale is 0.6, and the result is 1200×900.
    val scale = maxSide.toFloat() / longest
    // max(1, …) keeps a very thin side from rounding to 0 pixels.
    return Bitmap.createScaledBitmap(decoded, max(1, (decoded.width * scale).roundToInt()), max(1, (decoded.height * scale).roundToInt()), true)
}

/**
 * Stops a running timelapse: the encoder gets its end of stream on its worker thread, the muxer
 * finishes the file, the video is published (IS_PENDING 0) and the outcome is shown.
 */
fun stopTimelapse(recorder: MutableState<TimelapseEncoder?>, scope: CoroutineScope, message: MutableState<String?>) {
    val encoder = recorder.value ?: return
    // Cleared first, so a second call finds null and returns at once.
    recorder.value = null
    scope.launch {
        val saved = withContext(Dispatchers.IO) {
            val done = kotlinx.coroutines.CompletableDeferred<Boolean>()
            // The post queues the ending after every task already queued on the worker, and it
            // runs on that same thread.
            val posted = encoder.workerHandler.post {
                val written = runCatching {
                    // The final frame's time is one past the last presentation time, so it stays
                    // after every earlier frame.
                    encoder.encodeFrame(encoder.lastPresentationTime + 1, true)
                    encoder.drainEncoder(true)
                    encoder.encoder.stop()
                    encoder.encoder.release()
                    // Read before the muxer stops. Any throw in these steps makes the outcome
                    // false.
                    val hasFrames = encoder.videoTrack >= 0 && encoder.frameCount > 0
                    // The muxer is stopped only when a video track was added, and it is released
                    // either way.
                    if (encoder.videoTrack >= 0) encoder.muxer.stop()
                    encoder.muxer.release()
                    encoder.outputDescriptor.close()
                    hasFrames
                }.getOrDefault(false)
                // quit, not quitSafely: frames still queued behind the end of stream are dropped.
                encoder.workerThread.quit()
                // Completed on every path, failure included, so the await below always ends.
                done.complete(written)
            }
            // A worker that has already stopped takes nothing; the recording is then lost.
            if (!posted) done.complete(false)
            val ok = done.await()
            val resolver = encoder.context.contentResolver
            if (ok) {
                // Clearing IS_PENDING makes the video visible in the media store; a failed video
                // is deleted instead.
                resolver.update(encoder.outputUri, ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }, null, null)
            } else {
                // A failing delete is ignored, so the failure message is still shown.
                runCatching { resolver.delete(encoder.outputUri, null, null) }
            }
            ok
        }
        updateStringState(scope, message, if (saved) Translations.tr("Zeitraffer in Fotos gesichert") else Translations.tr("Zeitraffer ließ sich nicht sichern"))
    }
}

/**
 * Takes a picture of the drawing as the screen shows it: the draw toolbar is hidden ([hidden]
 * true) and the tools panel closed ([panelOpen] false), the window is copied, then the toolbar
 * comes back and [onBitmap] gets the copy; when the copy fails the user is told.
 */
fun captureDrawing(
    context: Context,
    scope: CoroutineScope,
    hidden: MutableState<Boolean>,
    panelOpen: MutableState<Boolean>,
    message: MutableState<String?>,
    onBitmap: (Bitmap) -> Unit,
) {
    // A context that is not an Activity gives no picture, so the failure message follows. The
    // toolbar still comes back.
    val activity = context as? android.app.Activity
    hidden.value = true
    // The tools panel stays closed after the capture.
    panelOpen.value = false
    scope.launch {
        delay(300) // the screen is drawn again without the controls
        val picture = if (activity == null) null else kotlinx.coroutines.suspendCancellableCoroutine<Bitmap?> { done -> app.ui.captureScreen(activity) { done.resumeWith(Result.success(it)) } }
        // The toolbar returns before onBitmap runs, on success and on failure alike.
        hidden.value = false
        if (picture == null) updateStringState(scope, message, Translations.tr("Bild ließ sich nicht aufnehmen")) else onBitmap(picture)
    }
}

/**
 * The picture for the export dialog: the camera picture as the preview shows it, straightened by
 * the correction and mirrored like the camera view; null while no camera is bound or no picture
 * is there yet.
 */
fun renderSaveBitmap(
    camera: CameraController,
    frame: MutableState<PreviewView?>,
    correction: MutableState<Correction?>,
    cameraView: MutableState<CameraViewState?>,
): Bitmap? {
    if (camera.camera == null) return null
    // PreviewView.bitmap is null until the preview shows a picture.
    val picture = frame.value?.bitmap ?: return null
    return straighten(picture, correction.value, cameraView.value)
}

/**
 * The current camera picture as [renderSaveBitmap] makes it, taken from the preview (a PreviewView)
 * on the main thread; null without a bound camera or a picture. The states are those of the
 * screen (preview holder, correction, camera view), which some callers hold under wider types.
 */
suspend fun resolveOverlayBitmap(camera: CameraController, frame: MutableState<*>, correction: MutableState<*>, cameraView: MutableState<*>): Bitmap? {
    if (camera.camera == null) return null
    // PreviewView.bitmap has to be read on the main thread. A frame state holding anything but a
    // PreviewView counts as no picture.
    val picture = withContext(Dispatchers.Main) { (frame.value as? PreviewView)?.bitmap } ?: return null
    // The warp runs on Default, off the main thread. A state of another type counts as no
    // correction or no flip.
    return withContext(Dispatchers.Default) { straighten(picture, correction.value as? Correction, cameraView.value as? CameraViewState) }
}

/** [picture] warped by the correction's matrix and mirrored as the view state says. */
private fun straighten(picture: Bitmap, correction: Correction?, view: CameraViewState?): Bitmap {
    // When there is nothing to do, the input bitmap itself is returned, not a copy.
    if (correction == null && (view == null || (!view.flipH && !view.flipV))) return picture
    val width = picture.width.toFloat()
    val height = picture.height.toFloat()
    val matrix = Matrix()
    // transformMatrix must give the 9 values of a 3×3 matrix in row order, as setValues reads
    // them.
    if (correction != null) matrix.setValues(correction.transformMatrix(width, height))
    // The flip follows the correction and mirrors the straightened picture about its centre. With
    // width 100, x 10 lands on 90.
    if (view != null) matrix.postScale(if (view.flipH) -1f else 1f, if (view.flipV) -1f else 1f, width / 2, height / 2)
    // The output is the same size as the input: warped parts outside are cut off, and uncovered
    // areas stay transparent.
    val out = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
    android.graphics.Canvas(out).drawBitmap(picture, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
    return out
}

// ---- pan and zoom --------------------------------------------------------------------------

/**
 * Zooms the draw view by [zoomChange] about [centroid] and moves it by [pan] (packed offsets, the
 * size packed as well). The zoom stays within 1 to 8; the point under the centroid stays put, as
 * the view is scaled about its centre and then shifted by its offset.
 */
fun applyPanZoom(view: ViewTransform, centroid: Long, pan: Long, zoomChange: Float, size: Long): ViewTransform {
    // ratio is the zoom change left after clamping, so at zoom 8 a wider pinch only pans.
    val newZoom = (view.zoom * zoomChange).coerceIn(1.0f, 8.0f)
    val ratio = newZoom / view.zoom
    // This is the centroid relative to the view's centre, where the scaling happens.
    val fromCenterX = unpackX(centroid) - unpackX(size) / 2f
    val fromCenterY = unpackY(centroid) - unpackY(size) / 2f
    // Worked example: zoom 1 to 2, size 1000×800, centroid (700, 400), offset 0 and no pan give
    // fromCenterX 200 and x = 200 + 2 × (0 − 200) = −200. The content at x 700 stays under the
    // finger.
    val x = fromCenterX + unpackX(pan) + ratio * (unpackX(view.offset) - fromCenterX)
    val y = fromCenterY + unpackY(pan) + ratio * (unpackY(view.offset) - fromCenterY)
    return ViewTransform(newZoom, CanvasOps.packFloats(x, y))
}

/**
 * x is in the high 32 bits and y in the low, as offsetText in Studio reads them.
 */
private fun unpackX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

// ---- parts of the screen -------------------------------------------------------------------

private fun color(packed: Long) = Color(packed.toULong())

@Composable
private fun Label(text: String, size: Float = 15f, weight: Int = 500, packedColor: Long = ColorPalette.foreground, modifier: Modifier = Modifier) {
    BasicText(text, modifier, UiComponents.createTextStyle(size, weight, packedColor, false))
}

@Composable
private fun SymbolButton(icon: Icon, label: String, enabled: Boolean = true, highlighted: Boolean = false, onClick: () -> Unit) {
    // Called with the current composer, no changed flags and a default mask of 0, so every
    // argument is taken as given.
    UiComponents.symbolButton(icon, label, enabled, highlighted, 44f, Modifier, onClick, currentComposer, 0, 0)
}

/** A text button as the panels here use it. */
@Composable
private fun TextButton(text: String, primary: Boolean, onClick: () -> Unit) {
    Box(
        Modifier.clip(RoundedCornerShape(22.dp))
            .background(if (primary) color(ColorPalette.accent) else color(ColorPalette.buttonBackground))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 10.dp),
    ) {
        // Black text goes on the accent colour. Its packed value passes as the same 64 bits.
        Label(text, 15f, 600, if (primary) Color.Black.value.toLong() else ColorPalette.foreground)
    }
}

/** Asks for the camera when the permission is missing; the button starts the request. */
@Composable
fun PermissionRationaleContent(onRequest: () -> Unit, modifier: Modifier) {
    Column(
        modifier.clip(RoundedCornerShape(16.dp)).background(color(ColorPalette.panelBackground)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Label(Translations.tr("Kein Zugriff auf die Kamera"), 17f, 600)
        TextButton(Translations.tr("Kamera erlauben"), true, onRequest)
    }
}

/**
 * Foundation's Image for a bitmap, callable from Java (the library's own takes the FilterQuality
 * value class, so its JVM name is mangled).
 */
@Composable
fun BitmapImageView(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    // Alignment, alpha and filter quality keep Image's defaults.
    Image(bitmap, contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)
}

/** A small preview of a bitmap; tapping it runs [onClick]. */
@Composable
fun BitmapPreview(bitmap: Bitmap, onClick: () -> Unit, modifier: Modifier) {
    // Keyed on the bitmap, so a different Bitmap object gets a new ImageBitmap while
    // recompositions reuse the old one.
    val image = remember(bitmap) { bitmap.asImageBitmap() }
    // Crop fills the 56 dp square. Clipping before clickable keeps the press indication within the
    // rounded corners.
    Image(image, Translations.tr("Vorlage"), modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick), contentScale = ContentScale.Crop)
}

/**
 * The draw toolbar: the drawing opacity, the view's zoom while zoomed in, the template's panel, the
 * torch off while it is on, the tools panel, the recording controls when shown, saving the session
 * (when shown), focusing the camera on the centre, releasing the exposure lock while it is on, back
 * to the setup, and the view back to 1:1 while it is moved.
 */
@Composable
fun ControlPanel(
    view: ViewTransform,
    opacity: Float,
    exposureLocked: Boolean,
    onOpenTemplate: () -> Unit,
    torchOn: Boolean,
    onTorchOff: () -> Unit,
    onTools: () -> Unit,
    recordingControls: (@Composable () -> Unit)?,
    onOpacityChange: (Float) -> Unit,
    onOpacityDone: () -> Unit,
    onSetup: () -> Unit,
    onSave: (() -> Unit)?,
    onFocus: () -> Unit,
    onReleaseExposure: () -> Unit,
    onResetView: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().background(color(ColorPalette.panelBackground)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        UiComponents.valueSlider(opacity, onOpacityChange, Translations.tr("Deckkraft"), Modifier, onOpacityDone, currentComposer, 0, 0)
        // Shown only above 1.01, with one decimal; for example, 2.46 becomes 24.6, then 25, then
        // "2.5×".
        if (view.zoom > 1.01f) Label("${(view.zoom * 10).roundToInt() / 10f}×", 13f, 600, ColorPalette.secondaryText)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            SymbolButton(Icon.Photo, Translations.tr("Vorlage"), onClick = onOpenTemplate) // opens the template's panel
            if (torchOn) SymbolButton(Icon.Flashlight, Translations.tr("Licht aus"), highlighted = true, onClick = onTorchOff)
            SymbolButton(Icon.Pencil, Translations.tr("Werkzeuge"), onClick = onTools)
            if (recordingControls != null) recordingControls()
            if (onSave != null) SymbolButton(Icon.Save, Translations.tr("Sitzung sichern"), onClick = onSave)
            SymbolButton(Icon.Focus, Translations.tr("Scharfstellen"), onClick = onFocus)
            if (exposureLocked) SymbolButton(Icon.Sun, Translations.tr("Belichtung lösen"), highlighted = true, onClick = onReleaseExposure)
            SymbolButton(Icon.ChevronLeft, Translations.tr("Einrichten"), onClick = onSetup)
            // Compared by equals with a fresh ViewTransform(), so the button hides once the view
            // is back at its default.
            if (view != ViewTransform()) SymbolButton(Icon.Reset, Translations.tr("Ansicht 1:1"), onClick = onResetView)
        }
    }
}
