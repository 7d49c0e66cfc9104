package app.ui;

import android.view.KeyEvent;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The actions a hardware key (gamepad or remote) can trigger while drawing, in the order
 * KeyHandler picks its branch by ordinal: zoom in/out, the four pan steps, draw opacity
 * stronger/weaker, template on/off, flicker and divider left/right. defaultKey is the key code
 * each action is bound to until the user rebinds it; the codes are the gamepad buttons listed in
 * Keymap.defaultKeys.
 */
public enum KeyAction {
    /**
     * KeyHandler branches on the ordinal, so reordering or inserting entries changes what each key
     * does. Saved bindings are matched by name, so renaming an entry drops its stored key.
     */
    ZoomIn(KeyEvent.KEYCODE_BUTTON_R1),
    ZoomOut(KeyEvent.KEYCODE_BUTTON_L1),
    PanRight(KeyEvent.KEYCODE_BUTTON_B),
    PanLeft(KeyEvent.KEYCODE_BUTTON_X),
    PanDown(KeyEvent.KEYCODE_BUTTON_A),
    PanUp(KeyEvent.KEYCODE_BUTTON_Y),
    Stronger(KeyEvent.KEYCODE_BUTTON_R2),
    Weaker(KeyEvent.KEYCODE_BUTTON_L2),
    Template(KeyEvent.KEYCODE_BUTTON_SELECT),
    Flicker(KeyEvent.KEYCODE_BUTTON_START),
    SplitLeft(KeyEvent.KEYCODE_BUTTON_THUMBL),
    SplitRight(KeyEvent.KEYCODE_BUTTON_THUMBR);

    public static final EnumEntries<KeyAction> entries = EnumEntriesKt.enumEntries(values());

    public final int defaultKey;

    KeyAction(int defaultKey) {
        this.defaultKey = defaultKey;
    }
}
