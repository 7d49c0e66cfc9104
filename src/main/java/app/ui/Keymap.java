/*
 * Holds a mapping from each KeyAction to a key, which by default is each action's defaultKey,
 * alongside a fixed table mapping gamepad key codes to display labels. Equality, hashCode and
 * toString are all derived from the mapping alone.
 */
package app.ui;

import android.view.KeyEvent;
import app.i18n.Translations;
import java.util.LinkedHashMap;

public final class Keymap {
    // Android gamepad key codes (KEYCODE_BUTTON_A to KEYCODE_BUTTON_MODE) and their labels.
    public static final Object defaultKeys;
    public final LinkedHashMap keys;

    static {
        // The three word labels are translated once when the class initialises, and the stored
        // strings do not change afterwards; the letter labels are used as written.
        String startLabel = Translations.tr("Start");
        String selectLabel = Translations.tr("Select");
        String modeLabel = Translations.tr("Mode");
        defaultKeys = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_A, "A"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_B, "B"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_C, "C"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_X, "X"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_Y, "Y"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_Z, "Z"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_L1, "L1"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_R1, "R1"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_L2, "L2"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_R2, "R2"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_THUMBL, "L3"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_THUMBR, "R3"),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_START, startLabel),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_SELECT, selectLabel),
                new kotlin.Pair(KeyEvent.KEYCODE_BUTTON_MODE, modeLabel)});
    }

    /**
     * Builds the default keymap, with one entry per action in declaration order.
     */
    public Keymap() {
        this(buildDefaultMapping());
    }

    /**
     * Keeps the given map itself, not a copy.
     */
    public Keymap(LinkedHashMap keys) {
        this.keys = keys;
    }

    // Maps every action to its default key.
    private static LinkedHashMap buildDefaultMapping() {
        kotlin.enums.EnumEntries actions = KeyAction.entries;
        // The capacity is derived from the number of actions, with 16 as the lower bound.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(actions, 10));
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        java.util.Iterator iterator = actions.iterator();
        while (iterator.hasNext()) {
            Object action = iterator.next();
            map.put(action, ((KeyAction) action).defaultKey);
        }
        return map;
    }

    /**
     * Map equality ignores insertion order, so two keymaps holding the same pairs in a different
     * order are equal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Keymap) || !kotlin.jvm.internal.Intrinsics.areEqual(this.keys, ((Keymap) other).keys)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.keys.hashCode();
    }

    public final String toString() {
        return "Keymap(keys=" + this.keys + ")";
    }
}
