/*
 * Handles hardware key events for the drawing screen in two modes. Normally it looks up the
 * pressed key in the keymap and, while drawing with nothing else open, runs the bound action:
 * opacity steps, template and flicker toggles, split moves, or zoom and pan of the view. When
 * settings are open with an action waiting for a key, the next press is bound to that action
 * instead and the keymap is saved. The return value says whether the event was consumed, and all
 * effects go through the shared states held in the fields.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import app.core.Studio;
import app.editor.EditorScreenKt;
import app.i18n.Translations;
import app.camera.overlay.CanvasOps;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyHandler implements Function1 {
    /**
     * All fields are passed in by the creator and are only read or written, never replaced, so
     * this handler acts on the same states the screen uses.
     */
    public final Studio studio;
    public final MutableState rebindingAction;
    public final MutableState settingsOpen;
    public final MutableState helpState;
    public final MutableState fillState;
    public final MutableState qualityState;
    public final MutableState timelapseState;
    public final MutableState slotNamesState;
    public final MutableState keymapState;
    public final MutableState projectorState;
    public final MutableState menuOpen;
    public final MutableState helpOpen;
    public final MutableState editorOpen;
    public final MutableState exportDialogOpen;
    public final MutableState sessionListOpen;
    public final MutableState palette;
    public final MutableState editMode;
    public final MutableState opacity;
    public final MutableState templateHidden;
    public final CoroutineScope scope;
    public final MutableState messageState;
    public final MutableState toolsState;
    public final MutableState viewTransformState;
    public final MutableState canvasSizeState;

    public KeyHandler(Studio studio, MutableState rebindingAction, MutableState settingsOpen, MutableState helpState, MutableState fillState, MutableState qualityState, MutableState timelapseState, MutableState slotNamesState, MutableState keymapState, MutableState projectorState, MutableState menuOpen, MutableState helpOpen, MutableState editorOpen, MutableState exportDialogOpen, MutableState sessionListOpen, MutableState palette, MutableState editMode, MutableState opacity, MutableState templateHidden, CoroutineScope scope, MutableState messageState, MutableState toolsState, MutableState viewTransformState, MutableState canvasSizeState) {
        this.studio = studio;
        this.rebindingAction = rebindingAction;
        this.settingsOpen = settingsOpen;
        this.helpState = helpState;
        this.fillState = fillState;
        this.qualityState = qualityState;
        this.timelapseState = timelapseState;
        this.slotNamesState = slotNamesState;
        this.keymapState = keymapState;
        this.projectorState = projectorState;
        this.menuOpen = menuOpen;
        this.helpOpen = helpOpen;
        this.editorOpen = editorOpen;
        this.exportDialogOpen = exportDialogOpen;
        this.sessionListOpen = sessionListOpen;
        this.palette = palette;
        this.editMode = editMode;
        this.opacity = opacity;
        this.templateHidden = templateHidden;
        this.scope = scope;
        this.messageState = messageState;
        this.toolsState = toolsState;
        this.viewTransformState = viewTransformState;
        this.canvasSizeState = canvasSizeState;
    }

    @Override
    public final Object invoke(Object eventArg) {
        KeyEvent event = (KeyEvent) eventArg;
        Intrinsics.checkNotNullParameter(event, "event");
        int keyCode = event.getKeyCode();
        // Read once per event; both the mode test below and the rebinding loop use this value.
        KeyAction rebinding = (KeyAction) rebindingAction.getValue();
        // Normal shortcut handling runs unless the settings are open with an action waiting to be
        // rebound.
        if (!((Boolean) settingsOpen.getValue()).booleanValue() || rebinding == null) {
            // Shortcuts only apply while drawing with no sheet, dialog or palette open.
            boolean noPanelOpen = !((Boolean) menuOpen.getValue()).booleanValue() && !((Boolean) helpOpen.getValue()).booleanValue() && !((Boolean) editorOpen.getValue()).booleanValue() && !((Boolean) exportDialogOpen.getValue()).booleanValue() && !((Boolean) sessionListOpen.getValue()).booleanValue() && !((Boolean) settingsOpen.getValue()).booleanValue() && palette.getValue() == null;
            // Returning false leaves the event unconsumed, so keys pressed outside drawing mode or
            // behind an open panel go on to other handlers.
            if (editMode.getValue() != EditMode.Draw || !noPanelOpen) {
                return false;
            }

            // The first entry in the keymap's iteration order whose code matches wins. The
            // rebinding branch clears a code from other actions whenever it assigns that code.
            Map.Entry binding = null;
            Iterator it = ((Keymap) keymapState.getValue()).keys.entrySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((Number) ((Map.Entry) next).getValue()).intValue() == keyCode) {
                        binding = (Map.Entry) next;
                        break;
                    }
                } else {
                    break;
                }
            }
            KeyAction action = binding != null ? (KeyAction) binding.getKey() : null;
            if (action == null) {
                return false;
            }
            // Key-up and other non-down events of a bound key are consumed without effect, so only
            // the press acts.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            // Toggles act only on the first event of a press, so holding the key does not flip
            // them back and forth. Opacity steps, split moves and pans repeat with auto-repeat.
            boolean firstPress = event.getRepeatCount() == 0;
            switch (action.ordinal()) {
                case 6:
                case 7:
                    // For example, 0.95 plus 0.1 is 1.05, which clamps to 1.0; 0.05 minus 0.1
                    // clamps to 0.0.
                    float step = action == KeyAction.Stronger ? 0.1f : -0.1f;
                    float currentOpacity = EditorScreenKt.readOpacityState(opacity);
                    opacity.setValue(kotlin.ranges.RangesKt.coerceIn(currentOpacity + step, 0.0f, 1.0f));
                    // The stored value is read back from the state, so the clamped number is what
                    // goes into preferences.
                    float updatedOpacity = ((Number) opacity.getValue()).floatValue();
                    ((SharedPreferences) studio.prefs).edit().putFloat("drawOpacity", updatedOpacity).apply();
                    // Changing draw opacity shows a hidden template again.
                    if ((Boolean) templateHidden.getValue()) {
                        templateHidden.setValue(false);
                    }
                    return true;
                case 8:
                    if (firstPress) {
                        templateHidden.setValue(!(Boolean) templateHidden.getValue());
                        // The message is chosen from the value just written, read back after the
                        // toggle.
                        EditorScreenKt.updateStringState(scope, messageState, (Boolean) templateHidden.getValue() ? Translations.tr("Vorlage aus") : Translations.tr("Vorlage ein"));
                    }
                    return true;
                case 9:
                    if (firstPress) {
                        // The copy receives the inverted flicker flag; the message is then taken
                        // from the new state.
                        toolsState.setValue(ToolsState.copy((ToolsState) toolsState.getValue(), false, false, 0.0f, !((ToolsState) toolsState.getValue()).flicker, 0.0f, false, false, 119));
                        EditorScreenKt.updateStringState(scope, messageState, ((ToolsState) toolsState.getValue()).flicker ? Translations.tr("Flimmern an") : Translations.tr("Flimmern aus"));
                    }
                    return true;
                case 10:
                case 11:
                    // Only an active split moves. For example, 0.92 + 0.05 = 0.97 clamps to 0.95,
                    // and 0.10 − 0.05 = 0.05 stays. Otherwise the current position is kept, still
                    // clamped.
                    float splitAt = ((ToolsState) toolsState.getValue()).split ? ((ToolsState) toolsState.getValue()).splitAt + (action == KeyAction.SplitRight ? 0.05f : -0.05f) : ((ToolsState) toolsState.getValue()).splitAt;
                    toolsState.setValue(ToolsState.copy((ToolsState) toolsState.getValue(), false, true, kotlin.ranges.RangesKt.coerceIn(splitAt, 0.05f, 0.95f), false, 0.0f, false, false, 121));
                    return true;
                default:
                    // Reached for ordinals 0 to 5 and for any other ordinal not matched above. An
                    // ordinal outside 0–5 stores the view unchanged and still consumes the event.
                    ViewTransform view = (ViewTransform) viewTransformState.getValue();
                    long size = EditorScreenKt.readSizeState(canvasSizeState);
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Zoom is centred on the middle of the canvas; a 1080×1920 canvas gives the
                    // point (540, 960).
                    long center = CanvasOps.packFloats(geometry.SizeMath.width(size) / 2.0f, geometry.SizeMath.height(size) / 2.0f);
                    // Pans move a tenth of the shorter side: 108 pixels on a 1080×1920 canvas.
                    float panStep = Math.min(geometry.SizeMath.width(size), geometry.SizeMath.height(size)) / 10.0f;
                    switch (action.ordinal()) {
                        case 0:
                            // The two zoom factors are reciprocals (1.25 × 0.8 = 1), so one step
                            // in and one step out multiply back to the same scale factor.
                            view = EditorScreenKt.applyPanZoom(view, center, 0L, 1.25f, size);
                            break;
                        case 1:
                            view = EditorScreenKt.applyPanZoom(view, center, 0L, 0.8f, size);
                            break;
                        case 2:
                            view = EditorScreenKt.applyPanZoom(view, center, CanvasOps.packFloats(panStep, 0.0f), 1.0f, size);
                            break;
                        case 3:
                            view = EditorScreenKt.applyPanZoom(view, center, CanvasOps.packFloats(-panStep, 0.0f), 1.0f, size);
                            break;
                        case 4:
                            view = EditorScreenKt.applyPanZoom(view, center, CanvasOps.packFloats(0.0f, panStep), 1.0f, size);
                            break;
                        case 5:
                            view = EditorScreenKt.applyPanZoom(view, center, CanvasOps.packFloats(0.0f, -panStep), 1.0f, size);
                            break;
                    }
                    viewTransformState.setValue(view);
                    return true;
            }
        } else if (event.getAction() != KeyEvent.ACTION_DOWN) {
            // In rebinding mode only the press is used; releases and other actions are consumed so
            // they do not trigger shortcuts.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back cancels the pending rebinding and leaves the keymap unchanged.
            rebindingAction.setValue(null);
            return true;
        } else {
            // Home, unknown, power and escape cannot be bound. They fall to the final else, which
            // consumes them and keeps the rebinding pending.
            if (!(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_POWER || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                // The current settings are gathered from the separate states as the base for the
                // copy saved below.
                SettingsState current = EditorScreenKt.buildEditorState(helpState, fillState, qualityState, timelapseState, slotNamesState, keymapState, projectorState);
                Map map = ((Keymap) keymapState.getValue()).keys;
                // A LinkedHashMap keeps the old entry order, so the shortcut lookup order stays
                // the same after a rebind.
                LinkedHashMap remapped = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                // The pressed key goes to the action being rebound; any other action holding it is cleared.
                Iterator entries = map.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    KeyAction boundAction = (KeyAction) entry.getKey();
                    int code = ((Number) entry.getValue()).intValue();
                    // For example, binding an action to a key that another action held gives it
                    // that code and sets the other action to KEYCODE_UNKNOWN, unbinding it.
                    if (boundAction == rebinding) {
                        code = keyCode;
                    } else if (code == keyCode) {
                        code = KeyEvent.KEYCODE_UNKNOWN;
                    }
                    remapped.put(boundAction, Integer.valueOf(code));
                }
                // The new keymap goes through saveEditorPrefs together with the states the
                // settings were built from.
                EditorScreenKt.saveEditorPrefs(studio, helpState, fillState, qualityState, timelapseState, slotNamesState, keymapState, projectorState, SettingsState.copy(current, null, false, null, null, null, new Keymap(remapped), false, 95));
                // Clearing the pending action ends rebinding mode, so the next key takes the
                // normal path again.
                rebindingAction.setValue(null);
                return true;
            } else {
                return true;
            }
        }
    }
}
