package app.ui;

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
    ZoomIn(103),
    ZoomOut(102),
    PanRight(97),
    PanLeft(99),
    PanDown(96),
    PanUp(100),
    Stronger(105),
    Weaker(104),
    Template(109),
    Flicker(108),
    SplitLeft(106),
    SplitRight(107);

    public static final EnumEntries<KeyAction> entries = EnumEntriesKt.enumEntries(values());

    public final int defaultKey;

    KeyAction(int defaultKey) {
        this.defaultKey = defaultKey;
    }
}
