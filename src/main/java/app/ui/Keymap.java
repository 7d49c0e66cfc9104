package app.ui;

import app.i18n.Translations;
import java.util.LinkedHashMap;

public final class Keymap {
    // Android gamepad key codes (KEYCODE_BUTTON_A to KEYCODE_BUTTON_MODE) and their labels.
    public static final Object defaultKeys;
    /**
     * Maps each KeyAction to a key code. The insertion order follows the KeyAction entries, so
     * iteration order stays stable.
     */
    public final LinkedHashMap keys;

    static {
        String startLabel = Translations.tr("Start");
        String selectLabel = Translations.tr("Select");
        String modeLabel = Translations.tr("Mode");
        defaultKeys = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
                new kotlin.Pair(96, "A"),
                new kotlin.Pair(97, "B"),
                new kotlin.Pair(98, "C"),
                new kotlin.Pair(99, "X"),
                new kotlin.Pair(100, "Y"),
                new kotlin.Pair(101, "Z"),
                new kotlin.Pair(102, "L1"),
                new kotlin.Pair(103, "R1"),
                new kotlin.Pair(104, "L2"),
                new kotlin.Pair(105, "R2"),
                new kotlin.Pair(106, "L3"),
                new kotlin.Pair(107, "R3"),
                new kotlin.Pair(108, startLabel),
                new kotlin.Pair(109, selectLabel),
                new kotlin.Pair(110, modeLabel)});
    }

    public Keymap() {
        this(buildDefaultMapping());
    }

    public Keymap(LinkedHashMap keys) {
        this.keys = keys;
    }

    // Maps every action to its default key.
    private static LinkedHashMap buildDefaultMapping() {
        kotlin.enums.EnumEntries actions = KeyAction.entries;
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(actions, 10));
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        java.util.Iterator iterator = actions.iterator();
        while (iterator.hasNext()) {
            Object action = iterator.next();
            map.put(action, ((KeyAction) action).defaultKey);
        }
        return map;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // Two keymaps are equal only when their action-to-key maps are equal. Map equality
            // ignores insertion order.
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
