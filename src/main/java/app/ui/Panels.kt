/*
 * Builds the app's bottom panels, dialogs and full-screen lists in Jetpack Compose. These
 * composables hold almost no state of their own: current values come in as parameters, and changes
 * go out through callbacks. So the caller owns the state and must recompose with the new value
 * before a slider, switch or text field shows the change. ResultEditor and ShareDialog only
 * forward to PaletteEditor and ColourWheelDialog. Shared look comes from PanelButton, BottomPanel
 * and the Panel colours.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.camera.overlay.CanvasOps
import app.i18n.Translations

/**
 * The template's live colour adjustment (brightness, contrast, saturation, warmth, each -1..1):
 * while it is open the template is drawn through the adjustment's colour matrix; cancel drops it,
 * apply keeps it.
 */
@Composable
fun ColorAdjustPanel(
    adjustment: ColourEffectValues,
    onAdjust: (ColourEffectValues) -> Unit,
    onCancel: () -> Unit,
    onApply: () -> Unit,
    modifier: Modifier,
) {
    // Each slider builds a new ColourEffectValues that copies the other three fields, so moving
    // one never resets the others. The argument order must stay brightness, contrast, saturation,
    // warmth. For example, dragging Kontrast to 0.4 while brightness is 0.2 sends
    // ColourEffectValues(0.2, 0.4, saturation, warmth).
    BottomPanel(modifier) {
        AdjustSlider(Translations.tr("Helligkeit"), adjustment.brightness) { onAdjust(ColourEffectValues(it, adjustment.contrast, adjustment.saturation, adjustment.warmth)) }
        AdjustSlider(Translations.tr("Kontrast"), adjustment.contrast) { onAdjust(ColourEffectValues(adjustment.brightness, it, adjustment.saturation, adjustment.warmth)) }
        AdjustSlider(Translations.tr("Sättigung"), adjustment.saturation) { onAdjust(ColourEffectValues(adjustment.brightness, adjustment.contrast, it, adjustment.warmth)) }
        AdjustSlider(Translations.tr("Wärme"), adjustment.warmth) { onAdjust(ColourEffectValues(adjustment.brightness, adjustment.contrast, adjustment.saturation, it)) }
        Row {
            // Cancel and apply only call back; the panel neither stores nor restores any values
            // itself.
            PanelButton(Translations.tr("Abbrechen"), onCancel)
            PanelButton(Translations.tr("Übernehmen"), onApply)
        }
    }
}

/**
 * The slider is fully controlled: it remembers nothing, so it moves only when the caller passes
 * the changed value back in.
 */
@Composable
private fun AdjustSlider(label: String, value: Float, onChange: (Float) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The fixed label width makes all four sliders start at the same horizontal position.
        Text(label, color = PanelText, fontSize = 13.sp, modifier = Modifier.width(96.dp))
        // The range matches the -1..1 span of each ColourEffectValues field, and onChange fires on
        // every drag step, not just on release.
        Slider(value = value, onValueChange = onChange, valueRange = -1f..1f, modifier = Modifier.weight(1f))
    }
}

/** One chip per colour layer of the document; tapping turns a layer on or off. */
@Composable
fun LayerPicker(
    document: Palette,
    layers: Set<Int>,
    onLayersChange: (Set<Int>) -> Unit,
    onSave: () -> Unit,
    modifier: Modifier,
) {
    // This flag starts false and survives recomposition. It is handed on to LazyRowContent, the
    // only code here that reads or changes it.
    val selecting = remember { mutableStateOf(false) }
    // Holds the indices of entries not taken out, in ascending order, rebuilt on each
    // recomposition. For example, with five entries and removed {1, 3} it is [0, 2, 4]. When every
    // entry is removed the list is empty and the row shows no chips.
    val items = ArrayList<Int>(document.after.indices.filter { it !in document.removed })
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        LazyRow(Modifier.weight(1f)) {
            // Runs the row's content builder with LazyRow's LazyListScope as its receiver.
            LazyRowContent(items, layers, document, onLayersChange, selecting).invoke(this)
        }
        // The save button sits outside the weighted row, so it stays visible however many chips
        // scroll.
        PanelButton(Translations.tr("Sichern"), onSave)
    }
}

/**
 * The result of the colour editing, the palette editor (PaletteEditor): the template reduced to a
 * palette, imported from a photo, shown as a colour wheel, applied, or closed.
 */
@Composable
fun ResultEditor(
    pending: Bitmap,
    document: Palette?,
    onImport: (Int, (Palette) -> Unit) -> Unit,
    onWheel: (Palette) -> Unit,
    onDismiss: () -> Unit,
    onApply: (Palette) -> Unit,
) {
    // Pure delegation; every parameter goes through unchanged.
    PaletteEditor(pending, document, onImport, onWheel, onDismiss, onApply)
}

/** The colour wheel of the document (ColourWheelDialog): saved to Photos ([onSave]) or printed ([onPrint]). */
@Composable
fun ShareDialog(document: Palette, onSave: (Bitmap) -> Unit, onPrint: (Bitmap) -> Unit, onDismiss: () -> Unit) {
    // Pure delegation to the wheel dialog with the same callbacks.
    ColourWheelDialog(document, onSave, onPrint, onDismiss)
}

/** Saving the current drawing as a session: its photo, a description, retaking the photo. */
@Composable
fun SaveSessionDialog(
    preview: Bitmap?,
    description: String,
    onDescriptionChange: (String) -> Unit,
    onRetake: () -> Unit,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Translations.tr("Sitzung sichern")) },
        text = {
            Column {
                // The photo is optional; without one, only the description field is shown.
                if (preview != null) {
                    // Converts the bitmap once per distinct preview instead of on every
                    // recomposition.
                    val image = remember(preview) { preview.asImageBitmap() }
                    // Tapping the photo retakes it, just like the "Neu aufnehmen" button.
                    Image(image, Translations.tr("Vorschau"), Modifier.fillMaxWidth().heightIn(max = 220.dp).clickable(onClick = onRetake))
                }
                // The field shows only the description passed in, so onDescriptionChange has to
                // feed the typed text back.
                OutlinedTextField(
                    value = description,
                    onValueChange = onDescriptionChange,
                    label = { Text(Translations.tr("Beschreibung")) },
                    singleLine = true,
                )
            }
        },
        confirmButton = { TextButton(onClick = onSave) { Text(Translations.tr("Sichern")) } },
        dismissButton = {
            Row {
                TextButton(onClick = onRetake) { Text(Translations.tr("Neu aufnehmen")) }
                TextButton(onClick = onDismiss) { Text(Translations.tr("Abbrechen")) }
            }
        },
    )
}

/** The saved sessions, newest first: continue drawing one, delete one, or close the list. */
@Composable
fun SessionList(
    sessions: List<Session>,
    loadThumbnail: (Session) -> Bitmap?,
    onOpen: (Session) -> Unit,
    onDelete: (Session) -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(PanelBackground).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(Translations.tr("Sitzungen"), color = PanelText, fontSize = 20.sp, modifier = Modifier.weight(1f).padding(start = 8.dp))
            PanelButton(Translations.tr("Schließen"), onClose)
        }
        // The empty notice sits above the list, which then simply has no items.
        if (sessions.isEmpty()) {
            Text(Translations.tr("Noch keine Sitzungen"), color = PanelText, modifier = Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.weight(1f)) {
            items(sessions) { session ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        // Ties any state remembered inside the row to the session's id rather than
                        // its position. After a deletion, the rows below therefore do not take
                        // over a neighbour's state.
                        key(session.id) {
                            // The row's content gets the session and the thumbnail loader, so
                            // thumbnails are loaded per row.
                            CameraScreenContent(session, loadThumbnail, onOpen, 3).invoke(currentComposer, 0)
                        }
                    }
                    // Deletion is reported through the callback; the list itself changes only when
                    // the caller passes a new sessions list.
                    PanelButton(Translations.tr("Löschen"), { onDelete(session) })
                }
            }
        }
    }
}

/**
 * The settings screen: fill, camera quality, black background, the system's app settings. While a
 * key is being rebound ([rebinding] is its action) it asks for the new key; cancelling clears it.
 */
@Composable
fun SettingsScreen(
    state: SettingsState,
    rebinding: KeyAction?,
    onChange: (SettingsState) -> Unit,
    onRebindingChange: (KeyAction?) -> Unit,
    onOpenAppSettings: () -> Unit,
    onClose: () -> Unit,
) {
    // Copies every other SettingsState field from the current state and replaces only fill,
    // quality and projector, each defaulting to its current value. For example, change(projector =
    // true) keeps fill and quality. The constructor argument order must match SettingsState.
    fun change(fill: Boolean = state.fill, quality: CameraQuality = state.quality, projector: Boolean = state.projector) =
        onChange(SettingsState(state.help, fill, quality, state.timelapse, state.slotNames, state.keymap, projector))

    Column(Modifier.fillMaxSize().background(PanelBackground).statusBarsPadding().verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(Translations.tr("Einstellungen"), color = PanelText, fontSize = 20.sp, modifier = Modifier.weight(1f).padding(start = 8.dp))
            PanelButton(Translations.tr("Schließen"), onClose)
        }
        // The prompt shows while an action awaits a new key; cancelling reports null, which hides
        // it again.
        if (rebinding != null) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(Translations.tr("Neue Taste drücken …"), color = PanelAccent, modifier = Modifier.weight(1f))
                PanelButton(Translations.tr("Abbrechen"), { onRebindingChange(null) })
            }
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            SwitchRow(Translations.tr("Ausschnitt: Füllen"), state.fill, { change(fill = it) })
            // The switch shows on only for Sharp. Toggling it writes either Sharp or Standard.
            SwitchRow(Translations.tr("Größtmögliche Zeichnung"), state.quality == CameraQuality.Sharp,
                { change(quality = if (it) CameraQuality.Sharp else CameraQuality.Standard) })
            SwitchRow(Translations.tr("Schwarzer Hintergrund"), state.projector, { change(projector = it) })
            PanelButton(Translations.tr("App-Einstellungen öffnen"), onOpenAppSettings)
            LanguagePicker(app.lang.Languages.codes(), app.lang.Languages.selected(), 1).invoke(currentComposer, 0)
            SettingsSection(Translations.tr("Tasten")) {
                // Tapping an action waits for its new key (KeyHandler takes the next key press).
                for (action in KeyAction.values()) {
                    // Looks up the key code bound to this action, which is null when none is
                    // bound. The label shows the name that Keymap.defaultKeys gives that code, or
                    // else the raw code; for example, a code missing from defaultKeys is printed
                    // as its number.
                    val code = state.keymap.keys[action] as Int?
                    PanelButton("${action.name}: ${(Keymap.defaultKeys as Map<*, *>)[code] ?: code}", { onRebindingChange(action) })
                }
            }
        }
    }
}

/** A settings section: its title and its content. */
@Composable
fun SettingsSection(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Section titles are always drawn uppercased, whatever case the translation uses.
        Text(title.uppercase(), color = PanelAccent, fontSize = 12.sp, modifier = Modifier.padding(bottom = 4.dp))
        content()
    }
}

/** Step navigation: "step / count" with back and forward. */
@Composable
fun StepNavigator(step: Int, stepCount: Int, canGoBack: Boolean, canGoForward: Boolean, onBack: () -> Unit, onForward: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        PanelButton(Translations.tr("Zurück"), onBack, enabled = canGoBack)
        // The step is zero-based but shown one-based: step 0 of 5 reads "1 / 5".
        Text("${step + 1} / $stepCount", color = PanelText)
        PanelButton(Translations.tr("Weiter"), onForward, enabled = canGoForward)
    }
}

/** One dot per page, the current one highlighted; a dot selects its page, the button closes. */
@Composable
fun PageDots(page: Int, pageCount: Int, onClose: () -> Unit, onPageSelect: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With pageCount 0 only the close button appears. A page outside 0 until pageCount leaves
        // every dot unhighlighted.
        for (index in 0 until pageCount) {
            Box(
                Modifier.padding(4.dp).size(10.dp)
                    .background(if (index == page) PanelAccent else PanelText.copy(alpha = 0.35f), CircleShape)
                    .clickable { onPageSelect(index) },
            )
        }
        PanelButton(Translations.tr("Schließen"), onClose)
    }
}
