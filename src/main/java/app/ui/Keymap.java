package app.ui;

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
        String startLabel = C.i_2.X("Start");
        String selectLabel = C.i_2.X("Select");
        String modeLabel = C.i_2.X("Mode");
        defaultKeys = f2.w_2.e0(new e2.f_2[]{
                new e2.f_2(96, "A"),
                new e2.f_2(97, "B"),
                new e2.f_2(98, "C"),
                new e2.f_2(99, "X"),
                new e2.f_2(100, "Y"),
                new e2.f_2(101, "Z"),
                new e2.f_2(102, "L1"),
                new e2.f_2(103, "R1"),
                new e2.f_2(104, "L2"),
                new e2.f_2(105, "R2"),
                new e2.f_2(106, "L3"),
                new e2.f_2(107, "R3"),
                new e2.f_2(108, startLabel),
                new e2.f_2(109, selectLabel),
                new e2.f_2(110, modeLabel)});
    }

    public Keymap() {
        this(buildDefaultMapping());
    }

    public Keymap(LinkedHashMap keys) {
        this.keys = keys;
    }

    // Maps every action to its default key.
    private static LinkedHashMap buildDefaultMapping() {
        l2.a_2 actions = KeyAction.entries;
        int capacity = f2.w_2.d0(f2.n_2.g0(actions));
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        f2.b_2 iterator = new f2.b_2(0, actions);
        while (iterator.hasNext()) {
            Object action = iterator.next();
            map.put(action, ((KeyAction) action).defaultKey);
        }
        return map;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two keymaps are equal only when their action-to-key maps are equal. Map equality
            // ignores insertion order.
            if (!(obj instanceof Keymap) || !s2.h_2.a(this.keys, ((Keymap) obj).keys)) {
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
