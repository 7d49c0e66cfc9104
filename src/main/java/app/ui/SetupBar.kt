/*
 * Composables for the setup screen's bottom bar, its menu, the snapshot and grid panels and a
 * confirm dialog, plus a helper that shows a toast. Each composable takes its values and callbacks
 * from the caller and keeps no state of its own beyond remembered scroll positions. Every label
 * goes through Translations.tr. The buttons the guided tour points at are wrapped in
 * OnboardingKt.tourAnchor, under the same keys that TourSteps lists.
 */
package app.ui

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.Translations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows [message] as the screen's toast and clears it again after a short while. */
fun showToast(scope: CoroutineScope, toastMessage: MutableState<String?>, message: String) {
    // The state is set before the coroutine starts, so the toast shows at once.
    toastMessage.value = message
    // Each call launches its own clearing coroutine and returns without waiting. Two quick calls
    // therefore leave two coroutines pending, each handed its own message text.
    scope.launch { clearMessageLater(message, toastMessage) }
}

/**
 * The bar of the setup screen: choose the template (Photos, Files, a photo while the camera is
 * allowed), camera controls, the menu, the switch to draw mode, and with a template its opacity,
 * overlay style, a turn by 90° and saving it to Photos. [onClose] belongs to the photo action (it
 * runs in its place without the camera); the bar has no close.
 */
@Composable
fun SetupBar(
    template: Bitmap?,
    opacity: Float,
    canProceed: Boolean,
    cameraGranted: Boolean,
    onOpacityChange: (Float) -> Unit,
    onOpacityDone: () -> Unit,
    onPickPhoto: () -> Unit,
    onOpenFile: () -> Unit,
    onTakePhoto: () -> Unit,
    onClose: () -> Unit,
    onOpenMenu: () -> Unit,
    onRotateTemplate: () -> Unit,
    onSaveTemplate: () -> Unit,
    onStartDrawing: () -> Unit,
    onOpenCameraControls: () -> Unit,
    onOpenOverlay: () -> Unit,
) {
    // The box fills the screen and aligns its content to the bottom, so the panel sits at the
    // lower edge whatever size the caller gives it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        BottomPanel {
            // The opacity row only appears once a template is loaded. Without one, the panel
            // starts with the action rows.
            if (template != null) {
                Row(OnboardingKt.tourAnchor(Modifier, "opacity", currentComposer), verticalAlignment = Alignment.CenterVertically) {
                    Text(Translations.tr("Deckkraft"), color = PanelText, fontSize = 13.sp)
                    // onValueChange fires for every drag position, while onValueChangeFinished
                    // fires once when the drag ends. This lets the caller store the value once per
                    // drag instead of on every move.
                    Slider(
                        value = opacity,
                        onValueChange = onOpacityChange,
                        onValueChangeFinished = onOpacityDone,
                        modifier = Modifier.weight(1f).padding(start = 8.dp),
                    )
                }
            }
            // This row holds the template actions and the photo action. With no template and no
            // camera permission it has no buttons at all.
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                if (template != null) {
                    Box(OnboardingKt.tourAnchor(Modifier, "template", currentComposer)) { PanelButton(Translations.tr("Vorlage"), onOpenOverlay) }
                    PanelButton(Translations.tr("90° drehen"), onRotateTemplate)
                    PanelButton(Translations.tr("Sichern"), onSaveTemplate)
                }
                if (cameraGranted) PanelButton(Translations.tr("Foto als Vorlage"), onTakePhoto)
            }
            // The row scrolls sideways, so the five buttons stay reachable on narrow screens.
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(OnboardingKt.tourAnchor(Modifier, "photos", currentComposer)) { PanelButton(Translations.tr("Bild aus Fotos"), onPickPhoto) }
                PanelButton(Translations.tr("Aus Dateien"), onOpenFile)
                Box(OnboardingKt.tourAnchor(Modifier, "camera", currentComposer)) { PanelButton(Translations.tr("Kamera"), onOpenCameraControls) }
                Box(OnboardingKt.tourAnchor(Modifier, "more", currentComposer)) { PanelButton(Translations.tr("Mehr"), onOpenMenu) }
                // While canProceed is false the draw button stays visible but cannot be pressed.
                Box(OnboardingKt.tourAnchor(Modifier, "draw", currentComposer)) { PanelButton(Translations.tr("Zeichnen"), onStartDrawing, enabled = canProceed) }
            }
        }
    }
}

/** The setup screen's menu: a scrim that closes it and one row per entry. */
@Composable
fun AppMenu(onClose: () -> Unit, entries: List<MenuItem>) {
    // While the menu is composed, the back gesture closes it instead of leaving the screen.
    BackHandler(onBack = onClose)
    // The scrim is a translucent black that covers the whole screen; a tap on it calls onClose.
    Box(
        Modifier.fillMaxSize().background(Color(0x66000000)).clickable(onClick = onClose),
        contentAlignment = Alignment.TopEnd,
    ) {
        Column(
            Modifier.statusBarsPadding().padding(12.dp).width(260.dp)
                .background(PanelBackground, RoundedCornerShape(14.dp)).padding(vertical = 6.dp),
        ) {
            for (entry in entries) {
                // A click only runs the entry's action and does not close the menu itself, so
                // closing is left to the action.
                TextButton(onClick = { entry.action.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    // An entry with a null label shows as an empty row that still runs its action.
                    Text(entry.label ?: "", color = PanelText, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/** Bar for lining up a session's snapshot with the sheet: its opacity, search/apply and discard. */
@Composable
fun SnapshotAlignBar(
    alpha: Float,
    onAlphaChange: (Float) -> Unit,
    searching: Boolean,
    onApply: () -> Unit,
    modifier: Modifier,
    onDiscard: () -> Unit,
) {
    BottomPanel(modifier) {
        Text(Translations.tr("Schnappschuss der Sitzung"), color = PanelText, fontSize = 13.sp)
        // This slider has no finish callback, so every move goes straight to onAlphaChange; it
        // uses the Slider's default range of 0 to 1.
        Slider(value = alpha, onValueChange = onAlphaChange)
        Row {
            // While searching is true the apply button is disabled, so it cannot be pressed again
            // until the search ends.
            PanelButton(Translations.tr("Ausrichten"), onApply, enabled = !searching)
            PanelButton(Translations.tr("Verwerfen"), onDiscard)
        }
    }
}

/** A question with a confirming and a dismissing button. */
@Composable
fun ConfirmDialog(title: String, message: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // A tap outside, back, and the "Später" button all call onDismiss, so the caller cannot tell
    // them apart.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Translations.tr("Später")) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** Opacity of the help grid over the camera image; closing hides the grid. */
@Composable
fun GridOpacitySlider(alpha: Float, onAlphaChange: (Float) -> Unit, modifier: Modifier, onClose: () -> Unit) {
    BottomPanel(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(Translations.tr("Hilfsraster"), color = PanelText, fontSize = 13.sp)
            Slider(value = alpha, onValueChange = onAlphaChange, modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
            // The hide button calls onClose, which the caller uses to remove the grid and this
            // panel.
            PanelButton(Translations.tr("Ausblenden"), onClose)
        }
    }
}
