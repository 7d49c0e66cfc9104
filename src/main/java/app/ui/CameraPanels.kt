package app.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.camera.overlay.CanvasOps
import app.i18n.Translations
import kotlin.math.roundToInt

/**
 * The live camera picture: a PreviewView fed by the controller's Preview use case. The view is
 * handed to [onPreviewView] (taps, focus and frames use it); fill and correction are applied on
 * every update.
 */
@Composable
fun CameraPreview(
    camera: CameraController,
    onPreviewView: (PreviewView) -> Unit,
    modifier: Modifier?,
    fill: Boolean,
    correction: Correction?,
) {
    AndroidView(
        factory = { context ->
            PreviewView(context).also {
                // The surface is handed over once, when the view is created; update hands it again
                // after the Preview changes.
                camera.preview.setSurfaceProvider(it.surfaceProvider)
                // Called once per created view, not on every recomposition.
                onPreviewView(it)
            }
        },
        modifier = modifier ?: Modifier.fillMaxSize(),
        update = { view ->
            // A camera rebuilt for another quality brings a new Preview use case: it gets the view's surface too.
            if (camera.preview.surfaceProvider !== view.surfaceProvider) camera.preview.setSurfaceProvider(view.surfaceProvider)
            ContentDescriber(fill, correction).invoke(view)
        },
    )
}

/**
 * The help grid over the camera picture, warped by the 3×3 perspective [matrix] and drawn with
 * [alpha]. A custom grid image is drawn as it is; the built-in grid is drawn with bitmap filtering.
 */
@Composable
fun CameraGridOverlay(matrix: FloatArray, grid: Bitmap, custom: Boolean, alpha: Float) {
    // The Paint is made again only when custom changes.
    val paint = remember(custom) { Paint(if (custom) 0 else Paint.FILTER_BITMAP_FLAG) }
    Canvas(Modifier.fillMaxSize()) {
        // Fewer than nine values draws nothing; copyOf(9) drops any values after the ninth.
        if (matrix.size < 9) return@Canvas
        drawIntoCanvas { canvas ->
            val native = canvas.nativeCanvas
            // save and restore keep the concatenated matrix from reaching later drawing on this
            // canvas.
            native.save()
            native.concat(Matrix().apply { setValues(matrix.copyOf(9)) })
            // Example: an alpha of 0.5 gives 128, since 127.5 rounds up. Values outside 0..1 are
            // clamped first.
            paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
            // The bitmap is drawn at its own size from the origin, in the coordinates the matrix
            // maps.
            native.drawBitmap(grid, 0f, 0f, paint)
            native.restore()
        }
    }
}

/** The tools panel: split view, flicker and its speed, which buttons show, and the timelapse settings. */
@Composable
fun ToolsPanel(
    tools: ToolsState,
    timelapse: TimelapseSettings,
    onToolsChange: (ToolsState) -> Unit,
    onTimelapseChange: (TimelapseSettings) -> Unit,
) {
    // Each call copies every current timelapse field and replaces only the named ones.
    fun timelapse(
        speed: Int = timelapse.speed, height: Int = timelapse.height, quality: Int = timelapse.quality,
        recordUi: Boolean = timelapse.recordUi, ignoreZoom: Boolean = timelapse.ignoreZoom,
    ) = onTimelapseChange(TimelapseSettings(speed, height, quality, recordUi, ignoreZoom))

    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        SwitchRow(Translations.tr("Geteilte Ansicht"), tools.split, { FlagSetter(onToolsChange, tools, 1).invoke(it) })
        SwitchRow(Translations.tr("Flimmern"), tools.flicker, { FlagSetter(onToolsChange, tools, 2).invoke(it) })
        // The speed slider shows only while flickering is on.
        if (tools.flicker) {
            Slider(value = tools.flickerSpeed, onValueChange = { FlagSetter(onToolsChange, tools, 3).invoke(it) })
        }
        SwitchRow(Translations.tr("Knopf „Sitzung sichern“"), tools.sessionButton, { FlagSetter(onToolsChange, tools, 4).invoke(it) })
        SwitchRow(Translations.tr("Knopf „Zeitraffer“"), tools.recordButton, { FlagSetter(onToolsChange, tools, 5).invoke(it) })

        Text(Translations.tr("Zeitraffer"), color = PanelText, fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp))
        val speeds = TimelapseSettings.speedOptions.map { "${it}×" }
        // indexOf gives -1 when the stored speed is not one of the options.
        CanvasOps.LabelSelector(speeds, TimelapseSettings.speedOptions.indexOf(timelapse.speed),
            { index: Any? -> timelapse(speed = TimelapseSettings.speedOptions[index as Int] as Int) }, currentComposer, 0)
        val heights = TimelapseSettings.heightOptions.map { "${it}p" }
        CanvasOps.LabelSelector(heights, TimelapseSettings.heightOptions.indexOf(timelapse.height),
            { index: Any? -> timelapse(height = TimelapseSettings.heightOptions[index as Int] as Int) }, currentComposer, 0)
        // The stored quality is the label index itself.
        CanvasOps.LabelSelector(TimelapseSettings.qualityLabels, timelapse.quality,
            { index: Any? -> timelapse(quality = index as Int) }, currentComposer, 0)
        SwitchRow(Translations.tr("Knöpfe mit aufnehmen"), timelapse.recordUi, { timelapse(recordUi = it) })
        SwitchRow(Translations.tr("Zoom nicht aufnehmen"), timelapse.ignoreZoom, { timelapse(ignoreZoom = it) })
    }
}

/** The split view's divider position (0.05–0.95 of the width). */
@Composable
fun SplitSlider(splitAt: Float, onSplitAtChange: (Float) -> Unit) {
    Box(Modifier.fillMaxSize().navigationBarsPadding(), contentAlignment = Alignment.BottomCenter) {
        Column(Modifier.padding(start = 48.dp, end = 48.dp, bottom = 150.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(Translations.tr("Teiler verschieben"), color = PanelText, fontSize = 13.sp)
            // The value is clamped so that a stored position outside the range still draws;
            // valueRange limits the new values.
            Slider(value = splitAt.coerceIn(0.05f, 0.95f), onValueChange = onSplitAtChange, valueRange = 0.05f..0.95f)
        }
    }
}

/**
 * The draw-mode tools panel: the torch where the camera has one, the tool settings ([content]),
 * saving the drawing to Photos or sharing it, and closing the panel.
 */
@Composable
fun DrawToolsPanel(
    tools: ToolsState,
    torchSupported: Boolean,
    onToolsChange: (ToolsState) -> Unit,
    onSaveDrawing: () -> Unit,
    onShareDrawing: () -> Unit,
    onClose: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        BottomPanel {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(Translations.tr("Werkzeuge"), color = PanelText, fontSize = 17.sp, modifier = Modifier.weight(1f))
                PanelButton(Translations.tr("Schließen"), onClose)
            }
            if (torchSupported) {
                SwitchRow(Translations.tr("Taschenlampe"), tools.torch, { FlagSetter(onToolsChange, tools, 0).invoke(it) })
            }
            // The tool settings are capped at 320 dp and scroll beyond that.
            Column(Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) { content() }
            Row {
                PanelButton(Translations.tr("In Fotos sichern"), onSaveDrawing)
                PanelButton(Translations.tr("Zeichnung teilen"), onShareDrawing)
            }
        }
    }
}

/** The timelapse button: while recording it shows the elapsed time. */
@Composable
fun RecordButton(recording: Boolean, elapsedMillis: Int, onClick: () -> Unit) {
    val seconds = elapsedMillis / 1000
    // Integer division drops partial seconds, so 125 999 ms shows "● 2:05".
    val label = if (recording) "● %d:%02d".format(seconds / 60, seconds % 60) else Translations.tr("Zeitraffer")
    PanelButton(label, onClick)
}
