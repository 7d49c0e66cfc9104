/*
 * Creates the screen's state once per composition with remember. First values come from Studio's
 * preferences, either read directly or rebuilt by the floats, slots and keymap helpers below,
 * which fall back to defaults when an entry is absent or short. LaunchedEffects keyed on these
 * states keep the camera, torch, draw-mode callback, timelapse frames, filtered template and
 * flicker in step. Each effect cancels its running work and starts again when a key changes. The
 * pickers, the key handler and MainScreenContent all receive the same state holders.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.overlay.CanvasOps
import app.editor.PermissionRationaleContent
import app.core.Studio
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import java.io.File

/**
 * The app's screen. It holds the screen's state (first values from the settings), the camera
 * (bound once [cameraPermission] is given; until then a notice asks for it), the pickers and the
 * export target, tells the activity when draw mode starts or ends, and lays out
 * [MainScreenContent], which draws everything.
 */
@Composable
fun LiCidaApp(
    studio: Studio,
    templateBitmap: Bitmap?,
    cameraPermission: Boolean,
    onRequestCamera: () -> Unit,
    onDrawMode: (Boolean) -> Unit,
    onClose: () -> Unit = {},
    tourTargets: SnapshotStateMap<String, Rect> = remember { mutableStateMapOf() },
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // This scope is tied to the composition, so work that the picker callbacks and the key handler
    // start in it is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    val prefs = studio.prefs

    // Template and its placement
    val templateImage = remember { mutableStateOf(templateBitmap) }
    // Starts empty and is filled by the effect below that is keyed on the template, the filter
    // stack and the selected layers.
    val processedTemplate = remember { mutableStateOf<Bitmap?>(null) }
    // Uses four stored numbers. The first two go to Placement as they are and the last two are
    // packed into one Long: "1.5;0;20;-10" gives Placement(1.5, 0, packFloats(20, -10)). A missing
    // or shorter entry gives Placement(1, 0, 0L).
    val templatePlacement = remember { mutableStateOf(studio.floats("placement", 4)?.let { Placement(it[0], it[1], CanvasOps.packFloats(it[2], it[3])) } ?: Placement(1.0f, 0.0f, 0L)) }
    val templatePressed = remember { mutableStateOf(false) }
    val templateMoved = remember { mutableStateOf(false) }
    // The two strengths are kept apart. The alpha handed to MainScreenContent uses drawOpacity in
    // draw mode and setupOpacity otherwise, so changing one leaves the other mode alone.
    val setupOpacity = remember { mutableStateOf(prefs.getFloat("opacity", 0.5f)) }
    val drawOpacity = remember { mutableStateOf(prefs.getFloat("drawOpacity", 0.5f)) }
    val ghostOn = remember { mutableStateOf(prefs.getBoolean("ghost", true)) }
    val templateHidden = remember { mutableStateOf(false) } // the template key's "Vorlage aus"; a draw-opacity key shows it again
    val filters = remember { mutableStateOf(FilterStack.parse(prefs.getString("filters", null))) }
    val filterPreviews = remember { mutableStateOf(emptyMap<ColourTab, Bitmap>()) }
    // With nothing saved, this gives three empty slots named "1", "2" and "3".
    val filterSlots = remember { mutableStateOf(studio.slots()) }
    val filtering = remember { mutableStateOf(false) }
    val selectedLayers = remember { mutableStateOf(emptySet<Int>()) }
    val colorAdjustVisible = remember { mutableStateOf(false) }
    val colorAdjustment = remember { mutableStateOf(ColourEffectValues(15)) }

    // Camera, its picture and the correction
    val viewSize = remember { mutableStateOf(Size.Zero) }
    val previewView = remember { mutableStateOf<PreviewView?>(null) }
    val exposureLocked = remember { mutableStateOf(false) }
    // Uses five stored numbers: the first as it is, the second and third packed into one Long, and
    // the fourth and fifth as flags that are set when non-zero, so a stored "true" counts as set.
    // With fewer than five numbers the view starts at 1, 0L with both flags off.
    val previewTransform = remember { mutableStateOf(studio.floats("cameraView", 5)?.let { CameraViewState(it[0], CanvasOps.packFloats(it[1], it[2]), it[3] != 0.0f, it[4] != 0.0f) } ?: CameraViewState(1.0f, 0L, false, false)) }
    val fillPreview = remember { mutableStateOf(prefs.getBoolean("fill", true)) }
    val cameraOptions = remember { mutableStateOf(emptyList<CameraOption>()) }
    val cameraKey = remember { mutableStateOf(prefs.getString("camera", null)) }
    val correction = remember { mutableStateOf(Correction.parse(prefs.getString("correction", null))) }
    // Stays null until a correction has been saved under this key.
    val savedCorrection = remember { mutableStateOf(prefs.getString("savedCorrection", null)?.let { Correction.parse(it) }) }
    // Zero, which is the default, or any negative value means there is no own target, and then the
    // own target bitmap below is never decoded.
    val ownTargetAspect = remember { mutableStateOf(prefs.getFloat("ownTarget", 0.0f).takeIf { it > 0.0f }) }
    val cameraHint = remember { mutableStateOf<String?>(null) }
    val cameraControlsOpen = remember { mutableStateOf(false) }
    val helpGridVisible = remember { mutableStateOf(prefs.getBoolean("helperGhost", false)) }
    val gridVisible = remember { mutableStateOf(false) }
    val gridMatrix = remember { mutableStateOf<FloatArray?>(null) }
    val gridAlpha = remember { mutableStateOf(0.5f) }
    val alignedDialogVisible = remember { mutableStateOf(false) }
    val searchingSheet = remember { mutableStateOf(false) }
    val snapshotState = remember { mutableStateOf<Session?>(null) }
    val snapshotBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val snapshotAlpha = remember { mutableStateOf(0.5f) }

    // Draw mode
    val mode = remember { mutableStateOf(EditMode.Setup) }
    val canvasTransform = remember { mutableStateOf(ViewTransform()) }
    val controlsVisible = remember { mutableStateOf(true) }
    val tapped = remember { mutableStateOf(false) }
    val tools = remember { mutableStateOf(ToolsState(prefs.getBoolean("sessionButton", true), prefs.getBoolean("recordButton", true))) }
    val toolsPanelOpen = remember { mutableStateOf(false) }
    val capturing = remember { mutableStateOf(false) }
    val timelapseEncoder = remember { mutableStateOf<TimelapseEncoder?>(null) }
    val frameCount = remember { mutableStateOf(0) }
    val blackBackground = remember { mutableStateOf(prefs.getBoolean("projector", false)) }

    // Panels, dialogs and messages
    val toastMessage = remember { mutableStateOf<String?>(null) }
    val retakeStatus = remember { mutableStateOf<String?>(null) }
    val menuOpen = remember { mutableStateOf(false) }
    val overlayPanelOpen = remember { mutableStateOf(false) }
    val pendingBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val filterPanelWasOpen = remember { mutableStateOf<Any?>(null) }
    val editorOpen = remember { mutableStateOf(false) }
    val sharedPalette = remember { mutableStateOf<Palette?>(null) }
    val sessionPhoto = remember { mutableStateOf<Bitmap?>(null) }
    val sessionDescription = remember { mutableStateOf("") }
    val saveSessionOpen = remember { mutableStateOf(false) }
    val paletteImportCount = remember { mutableStateOf<Int?>(null) } // the colour count for a palette imported from a photo
    val paletteImportTarget = remember { mutableStateOf<((Palette) -> Unit)?>(null) } // where that imported palette goes
    val sessions = remember { mutableStateOf(emptyList<Session>()) }
    val sessionListOpen = remember { mutableStateOf(false) }
    val settingsOpen = remember { mutableStateOf(false) }
    val rebinding = remember { mutableStateOf<Any?>(null) }
    val helpOpen = remember { mutableStateOf(false) }
    val tourStep = remember { mutableStateOf<Int?>(null) }
    // The welcome stays pending until "tourOffered" is stored as true.
    val welcomePending = remember { mutableStateOf(!prefs.getBoolean("tourOffered", false)) }

    // Settings
    val helpSetting = remember { mutableStateOf(enumValues<HelpSetting>().let { all -> all.firstOrNull { it.toString() == prefs.getString("help", null) } ?: all.first() }) }
    val cameraQuality = remember { mutableStateOf(CameraQuality.entries.firstOrNull { it.name == prefs.getString("cameraQuality", null) } ?: CameraQuality.Standard) }
    // The first three stored numbers are cut to whole numbers and the last two become flags. Fewer
    // than five numbers give TimelapseSettings() with its own defaults.
    val timelapseSettings = remember { mutableStateOf(studio.floats("timelapse", 5)?.let { TimelapseSettings(it[0].toInt(), it[1].toInt(), it[2].toInt(), it[3] != 0.0f, it[4] != 0.0f) } ?: TimelapseSettings()) }
    val keymap = remember { mutableStateOf(studio.keymap()) }

    // The camera is rebuilt for another quality and bound to the chosen camera.
    val camera = remember(cameraQuality.value) { CameraController(context, lifecycleOwner, cameraQuality.value) }
    // Runs once. Until the list arrives, or when the stored key matches no camera, selectedCamera
    // is null and bind receives null.
    LaunchedEffect(Unit) { cameraOptions.value = listCameras(context) }
    val selectedCamera = cameraOptions.value.firstOrNull { it.key == cameraKey.value }
    // Without permission this effect does nothing. Granting permission later changes a key, so the
    // effect runs again and binds.
    LaunchedEffect(camera, selectedCamera, cameraPermission) { if (cameraPermission) camera.bind(selectedCamera) }
    // The torch follows the tools panel's switch.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(camera, tools.value.torch, block = ValueUpdateCoroutine(camera, tools, null) as suspend CoroutineScope.() -> Unit)
    // Which buttons the tools panel shows is kept in the settings.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(tools.value.sessionButton, tools.value.recordButton, block = ButtonPrefsSaver(studio, tools, null) as suspend CoroutineScope.() -> Unit)

    // The activity learns about draw mode; leaving it brings the tap hint back.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(mode.value, block = DrawModeSyncEffect(onDrawMode, mode, tapped, null) as suspend CoroutineScope.() -> Unit)
    val hintCounted = remember { mutableStateOf(false) }
    val hintOver = remember { mutableStateOf(false) }
    // Decided once, at the first composition: the hint is only wanted if the "zeichnen" count is
    // zero at that moment.
    val hintWanted = remember { studio.getHintCount("zeichnen") == 0 }
    // Runs on every mode change and tells showDrawHint whether the hint applies right now.
    LaunchedEffect(mode.value) { showDrawHint(hintWanted && mode.value == EditMode.Draw, studio, hintCounted, hintOver) }
    // While a timelapse runs, frames go to its encoder.
    LaunchedEffect(timelapseEncoder.value, block = PreviewFrameLoop(context, camera, timelapseEncoder, timelapseSettings, frameCount, previewView, correction, previewTransform, canvasTransform))
    // The hint goes away on the first tap or once hintOver is set, and it never shows outside draw
    // mode.
    val showTapHint = hintWanted && mode.value == EditMode.Draw && !tapped.value && !hintOver.value

    // Pickers: a template from Photos or Files, the own target image, and a photo to take a palette from.
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        BitmapCallback(context, studio, scope, templateImage, templatePlacement, filters, processedTemplate, toastMessage, 0).invoke(uri)
    }
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        BitmapCallback(context, studio, scope, templateImage, templatePlacement, filters, processedTemplate, toastMessage, 1).invoke(uri)
    }
    val ownTargetLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        ThreeValueCallback(context, studio, ownTargetAspect).invoke(uri)
    }
    val paletteImportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        ThreeValueCallback(paletteImportTarget, context, paletteImportCount).invoke(uri)
    }

    // Hardware keys reach the screen through MainActivity.dispatchKeyEvent while it is shown.
    val keyHandler = remember { mutableStateOf(KeyHandler(studio, rebinding, settingsOpen, helpSetting, fillPreview, cameraQuality, timelapseSettings, filterSlots, keymap, blackBackground, menuOpen, helpOpen, editorOpen, saveSessionOpen, sessionListOpen, sharedPalette, mode, drawOpacity, templateHidden, scope, toastMessage, tools, canvasTransform, viewSize)) }
    // The key is the remembered holder itself, which stays the same object for the whole
    // composition. So the effect runs once on entry and is disposed only when the screen leaves.
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(keyHandler, effect = StateCallback(27, keyHandler) as DisposableEffectScope.() -> DisposableEffectResult)

    val gridBitmap = remember { CalibrationSheetUtils.createSheetBitmap(1050) }
    // The file is decoded again whenever the aspect changes, so a newly chosen target is picked
    // up. Without an aspect nothing is decoded, and BitmapFactory gives null if the file can't be
    // read.
    val ownTargetBitmap = remember(ownTargetAspect.value) { ownTargetAspect.value?.let { BitmapFactory.decodeFile(File(context.filesDir, "ziel.jpg").path) } }
    // The template as its filter steps leave it.
    LaunchedEffect(templateImage.value, filters.value, selectedLayers.value) { BitmapLoader(templateImage.value, processedTemplate, filters, filtering, selectedLayers).invoke(this) }
    // The filter tiles' previews, made off the main thread while the filter panel is open.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(templateImage.value, overlayPanelOpen.value) { ThumbnailMapLoader(templateImage, overlayPanelOpen, filters, filterPreviews as androidx.compose.runtime.MutableState<Map<String, Any>>).invoke(this) }
    // Only the last applied step counts, so an undone step never supplies the palette, and a stack
    // with nothing applied gives null.
    val palette = filters.value.currentFilters().lastOrNull()?.parsePalette()
    // With flicker on in draw mode the template fades to the sheet and back, one cycle in 1/flickerSpeed seconds.
    val breathe = remember { Animatable(1.0f) }
    LaunchedEffect(tools.value.flicker, tools.value.flickerSpeed, mode.value) {
        // Snapping back first brings the template to full strength when flicker is switched off or
        // draw mode ends, because the effect restarts on those keys.
        breathe.snapTo(1.0f)
        // Each half cycle lasts 500 / speed milliseconds, with speed held at 0.05 or more. Speed 1
        // gives 500 ms down and 500 ms up, speed 2 gives 250 ms each way, and the longest half
        // cycle is 10000 ms.
        val half = (500 / tools.value.flickerSpeed.coerceAtLeast(0.05f)).toInt()
        // The condition is checked again after each full cycle, and a key change cancels the
        // effect even in the middle of a fade.
        while (tools.value.flicker && mode.value == EditMode.Draw) {
            breathe.animateTo(0.0f, tween(half))
            breathe.animateTo(1.0f, tween(half))
        }
    }

    // The buttons the tour points at record their bounds in tourTargets.
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider((OnboardingKt.LocalTourRegistry as ProvidableCompositionLocal<Any?>) provides tourTargets) {
    // Built as an object from the state holders and called with the current composer and changed
    // flags of 0. Values read here, such as the template image, the palette and the alpha, make
    // this function recompose when they change.
    MainScreenContent(
        viewSize, gridBitmap, studio, camera, scope, context, templateImage.value, palette, selectedCamera,
        ownTargetLauncher, false, cameraPermission, photoLauncher, fileLauncher, onClose, selectedLayers, showTapHint, mode,
        canvasTransform, previewTransform, previewView, fillPreview, correction, gridVisible, gridMatrix, ownTargetBitmap,
        gridAlpha, blackBackground, snapshotState, snapshotBitmap, templatePlacement, snapshotAlpha, processedTemplate,
        templateImage, if (!ghostOn.value || templateHidden.value) 0f else if (mode.value == EditMode.Draw) drawOpacity.value else setupOpacity.value, breathe.value, // template alpha (hidden, drawing/setup opacity), flicker breathe
        colorAdjustVisible, colorAdjustment, tools, helpGridVisible, cameraControlsOpen, templatePressed, templateMoved,
        controlsVisible, tapped, exposureLocked, toastMessage, overlayPanelOpen, filters, filterPreviews, filterSlots,
        filtering, pendingBitmap, filterPanelWasOpen, editorOpen, cameraOptions, ghostOn, cameraKey, ownTargetAspect,
        savedCorrection, cameraHint, alignedDialogVisible, searchingSheet, setupOpacity, tourStep, menuOpen, capturing, drawOpacity,
        toolsPanelOpen, timelapseEncoder, frameCount, timelapseSettings, sessionPhoto, sessionDescription, saveSessionOpen, paletteImportLauncher,
        paletteImportCount, paletteImportTarget, sharedPalette, sessions, sessionListOpen, cameraQuality, settingsOpen, helpOpen,
        welcomePending, tourTargets, helpSetting, keymap, rebinding, retakeStatus,
    ).invoke(currentComposer, 0)
    }
    // Without the camera the picture stays black: say so, and ask again.
    if (!cameraPermission) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { PermissionRationaleContent(onRequestCamera, Modifier.padding(24.dp)) }
}

/** The numbers of a setting that Studio stores joined with ";" (true/false read as 1/0), or null when absent or short. */
private fun Studio.floats(key: String, count: Int): List<Float>? =
    prefs.getString(key, null)?.split(";")?.map { it.toFloatOrNull() ?: if (it == "true") 1.0f else 0.0f }?.takeIf { it.size >= count }

/** The filter slots as Studio.saveSlots stores them: a JSON array of {"name", "steps": [serialized steps]}. */
private fun Studio.slots(): List<Slot> {
    // Without a stored entry, the default text gives three empty slots. Text that is not a JSON
    // array gives an empty array and so no slots.
    val array = runCatching { JSONArray(prefs.getString("slots", null) ?: "[{\"name\":\"1\",\"steps\":[]},{\"name\":\"2\",\"steps\":[]},{\"name\":\"3\",\"steps\":[]}]") }.getOrElse { JSONArray() }
    return (0 until array.length()).map { i ->
        val slot = array.getJSONObject(i)
        val steps = slot.getJSONArray("steps")
        // A slot's step strings are joined behind a leading "0" to make FilterStack text: ["k:3",
        // "m:5"] becomes "0|k:3|m:5". parse then reads them and drops steps with unknown filter
        // keys, and only its steps are used, so the index does not matter.
        Slot(slot.getString("name"), FilterStack.parse((listOf("0") + (0 until steps.length()).map { steps.getString(it) }).joinToString("|")).steps)
    }
}

/** The key bindings stored as "Action=keyCode" pairs joined with ";", over the default bindings. */
private fun Studio.keymap(): Keymap {
    val keymap = Keymap()
    // Each pair overrides its action's binding, and a later pair for the same action wins:
    // "ZoomIn=103;ZoomIn=104" binds ZoomIn to 104.
    prefs.getString("keymap", null)?.split(";")?.forEach { pair ->
        val action = KeyAction.entries.firstOrNull { it.name == pair.substringBefore("=") }
        // A pair without "=" gives the whole text as both name and code. Its code then isn't a
        // number, so the pair is skipped, and so is any pair with an unknown action name.
        val code = pair.substringAfter("=").toIntOrNull()
        if (action != null && code != null) keymap.keys[action] = code
    }
    return keymap
}
