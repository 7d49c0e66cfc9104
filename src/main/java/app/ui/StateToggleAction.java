/*
 * Zero-argument callback that changes one MutableState in a way chosen by kind. It runs the
 * Function0 the state holds, flips a Boolean, clears the state to null, or sets true or false
 * either directly or through EditorScreenKt helpers. The default resets a ToolsState through copy.
 * Callers must pair each kind with a state of the type that its branch casts to.
 */
package app.ui;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateToggleAction implements Function0 {
    /**
     * Values 0 to 28 pick a specific branch; 29 and above, and any negative value, take the
     * ToolsState default.
     */
    public final int kind;
    public final MutableState state;

    public StateToggleAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                // The state holds a Function0 that is run here.
                ((Function0) state.getValue()).invoke();
                return unit;
            case 1:
                ((Function0) state.getValue()).invoke();
                return unit;
            case 2:
                // Inverts the Boolean; a null value throws on unboxing, so the state must already
                // hold true or false.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 3:
                // Clears the state to null; kinds 4, 5, 12, 19 and 24 do the same.
                state.setValue(null);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                // A plain false write; kinds 8, 10, 13, 14, 18, 20, 21, 23 and 26 match this one.
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                // Kinds 7, 9, 11, 15, 17, 22, 25, 27 and 28 write through EditorScreenKt helpers
                // instead of calling setValue directly.
                EditorScreenKt.writeBooleanState(state, false);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                EditorScreenKt.writeVisibleState(state, false);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                EditorScreenKt.writeFlagState(state, false);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                EditorScreenKt.writeFlagState(state, true);
                return unit;
            case 16:
                // The only branch that sets Boolean.TRUE with setValue directly.
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                EditorScreenKt.writeBooleanState(state, true);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                EditorScreenKt.writeFlagState(state, false);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                EditorScreenKt.writeVisibleState(state, false);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                EditorScreenKt.writeBooleanState(state, false);
                return unit;
            case 28:
                EditorScreenKt.writeBooleanState(state, true);
                return unit;
            default:
                // Replaces the ToolsState with a copy built from the current value, so the state
                // receives a new object rather than an edited one; the state must hold a
                // ToolsState.
                state.setValue(ToolsState.copy((ToolsState) state.getValue(), false, false, 0.0f, false, 0.0f, false, false, 126));
                return unit;
        }
    }
}
