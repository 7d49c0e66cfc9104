package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.camera.overlay.CanvasOps
import app.i18n.Translations
import kotlin.math.roundToInt

/**
 * The cards of the correction part of the camera panel (CanvasOps.CorrectionHelp), by [kind]:
 * 0 the manual correction (tilt, height, stretch, mirroring, help grid), 1 the target image for
 * the automatic alignment (printed or own, print or save the sheet), 2 saving, restoring and
 * resetting the alignment. Every change goes through the callbacks of [state].
 */
@Composable
fun CorrectionSection(kind: Int, state: CorrectionPanelState) {
    val correction = state.correction
    when (kind) {
        // Worked numbers: tilt 15° puts the slider at (15 + 45) / 90 ≈ 0.67. The last argument of
        // Correction.copy marks the values kept from correction; 14 (binary 1110) replaces only
        // the first one, the tilt.
        0 -> {
            // Tilt -45…45 degrees and height 0.5…10 picture heights map onto the 0…1 slider.
            CanvasOps.SliderSection(
                Translations.tr("Neigung"), "${correction.tilt.roundToInt()}°", (correction.tilt + 45f) / 90f, Translations.tr("Neigung"),
                { position: Any? -> state.onCorrection.call(Correction.copy(correction, (position as Float) * 90f - 45f, 0f, 0f, 0f, 14)) },
                state.onCorrectionDone, currentComposer, 0,
            )
            // Slider position 0.5 gives height 0.5 + 0.5 × 9.5 = 5.25, shown as "5.3". Mask 13
            // replaces only the height.
            CanvasOps.SliderSection(
                Translations.tr("Höhe"), "%.1f".format(correction.height), (correction.height - 0.5f) / 9.5f, Translations.tr("Höhe"),
                { position: Any? -> state.onCorrection.call(Correction.copy(correction, 0f, 0.5f + (position as Float) * 9.5f, 0f, 0f, 13)) },
                state.onCorrectionDone, currentComposer, 0,
            )
            CanvasOps.Divider(currentComposer, 0)
            // Width is held to 0.5…1.5 (50 % to 150 %) whatever the slider reports. Mask 11
            // replaces only the third value.
            CanvasOps.SliderWithPercent(
                Translations.tr("Breite"), correction.stretchX,
                { stretch: Any? -> state.onCorrection.call(Correction.copy(correction, 0f, 0f, (stretch as Float).coerceIn(0.5f, 1.5f), 0f, 11)) },
                state.onCorrectionDone, currentComposer, 0,
            )
            // Same range for length; mask 7 replaces only the fourth value.
            CanvasOps.SliderWithPercent(
                Translations.tr("Länge"), correction.stretchY,
                { stretch: Any? -> state.onCorrection.call(Correction.copy(correction, 0f, 0f, 0f, (stretch as Float).coerceIn(0.5f, 1.5f), 7)) },
                state.onCorrectionDone, currentComposer, 0,
            )
            CanvasOps.Divider(currentComposer, 0)
            // The rows show the current mirroring, but a tap only asks for a flip: true for
            // horizontal, false for vertical. The new toggle value is ignored.
            CanvasOps.ToggleRow(state.mirroredX, true, Translations.tr("Waagrecht spiegeln"), { _: Any? -> state.onFlip.call(true) }, currentComposer, 0, 0)
            CanvasOps.ToggleRow(state.mirroredY, true, Translations.tr("Senkrecht spiegeln"), { _: Any? -> state.onFlip.call(false) }, currentComposer, 0, 0)
            // Unlike mirroring, the help grid passes the toggle's new value on.
            CanvasOps.ToggleRow(state.helpGrid, true, Translations.tr("Hilfsraster"), { on: Any? -> state.onHelpGrid.call(on) }, currentComposer, 0, 0)
        }
        1 -> {
            // The two target rows act as one choice: exactly one is marked, decided by ownTarget.
            CanvasOps.SettingRow(
                Translations.tr("Gedrucktes Zielbild"), Translations.tr("Das Blatt aus „Drucken …“"), !state.ownTarget,
                { state.onTargetKind.call(false) }, currentComposer, 0,
            )
            CanvasOps.Divider(currentComposer, 0)
            // Choosing an own target does not call onTargetKind; it runs onPickOwnTarget instead.
            CanvasOps.SettingRow(
                Translations.tr("Eigenes Zielbild"), Translations.tr("Ein Foto eines flachen, gut erkennbaren Bildes"), state.ownTarget,
                state.onPickOwnTarget, currentComposer, 0,
            )
            CanvasOps.Divider(currentComposer, 0)
            CanvasOps.ActionButton(Translations.tr("Drucken …"), true, state.onPrintTarget, currentComposer, 0, 0)
            CanvasOps.ActionButton(Translations.tr("In Fotos sichern"), true, state.onSaveTarget, currentComposer, 0, 0)
        }
        else -> {
            CanvasOps.ActionButton(Translations.tr("Ausrichtung sichern"), true, state.onSaveSetting, currentComposer, 0, 0)
            // Restoring is only enabled once an alignment has been saved.
            CanvasOps.ActionButton(Translations.tr("Ausrichtung wiederherstellen"), state.correctionSaved, state.onRestoreSetting, currentComposer, 0, 0)
            CanvasOps.ActionButton(Translations.tr("Zurücksetzen"), true, state.onResetCorrection, currentComposer, 0, 0)
        }
    }
}

/**
 * The picture card of the camera panel (CanvasOps.OptionsPanel): fill the screen or show the
 * whole camera picture, show the template while setting up (when one is loaded), and reset the
 * camera picture.
 */
@Composable
fun ImageSection(onReset: Function0<*>, fillOn: Boolean, onFill: Function1<*, *>, ghostEnabled: Boolean, ghostOn: Boolean, onGhost: Function1<*, *>) {
    // Fill and whole picture are one setting shown as two rows; each row passes its fixed value.
    CanvasOps.SettingRow(Translations.tr("Füllen"), Translations.tr("Das Kamerabild füllt den Bildschirm"), fillOn, { onFill.call(true) }, currentComposer, 0)
    CanvasOps.Divider(currentComposer, 0)
    CanvasOps.SettingRow(Translations.tr("Ganzes Bild"), Translations.tr("Das ganze Blickfeld der Kamera"), !fillOn, { onFill.call(false) }, currentComposer, 0)
    CanvasOps.Divider(currentComposer, 0)
    // Without a template (ghostEnabled false) the row is off and disabled, even if ghostOn is
    // still true.
    CanvasOps.ToggleRow(ghostOn && ghostEnabled, ghostEnabled, Translations.tr("Vorlage einblenden"), { on: Any? -> onGhost.call(on) }, currentComposer, 0, 0)
    CanvasOps.ActionButton(Translations.tr("Kamerabild zurücksetzen"), true, onReset, currentComposer, 0, 0)
}

/** Calls a callback the Java side holds as a raw Function1. */
@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>.call(value: Any?) {
    (this as (Any?) -> Any?).invoke(value)
}
