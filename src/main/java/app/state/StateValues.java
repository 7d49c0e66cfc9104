package app.state;

import androidx.compose.runtime.MutableState;

/** Typed reads and writes of MutableState values that hold boxed Booleans and Integers. */
public final class StateValues {
    private StateValues() {
    }

    public static boolean readBoolean(MutableState state) {
        // A null or non-Boolean value throws.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static int readInt(MutableState state) {
        // Any Number is accepted and narrowed to int. A null value throws.
        return ((Number) state.getValue()).intValue();
    }

    public static void writeInt(int value, MutableState state) {
        state.setValue(Integer.valueOf(value));
    }
}
