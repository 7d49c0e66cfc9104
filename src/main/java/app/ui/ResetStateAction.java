/*
 * No-argument action whose kind, fixed at construction, chooses which values are written into the
 * three states. Each call returns Unit, and kinds 0 and 5 do exactly the same work.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import app.editor.EditorScreenKt;

// Setzt je nach Variante die drei uebergebenen Zustaende.
public final class ResetStateAction implements Function0<Object> {

    /**
     * kind picks the branch in invoke. The value types of the three states differ from branch to
     * branch, so the states given must fit the chosen kind.
     */
    public ResetStateAction(MutableState sessionState, MutableState flagState, MutableState resultState, int kind) {
        this.kind = kind;
        this.sessionState = sessionState;
        this.flagState = flagState;
        this.resultState = resultState;
    }

    public final int kind;
    public final MutableState sessionState;
    public final MutableState flagState;
    public final MutableState resultState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.sessionState.setValue(false);
                // The current flag is copied into resultState after sessionState is cleared. The
                // unboxing throws NullPointerException if flagState holds null.
                this.resultState.setValue(Boolean.valueOf(((Boolean) this.flagState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                MutableState state = this.sessionState;
                // A pending KeyAction is cleared on its own. Only when there is none are the flag
                // cleared and resultState reloaded, so when an action is pending it takes two
                // calls to reach the reset.
                if (((KeyAction) state.getValue()) != null) {
                    state.setValue(null);
                } else {
                    this.flagState.setValue(false);
                    MutableState labelsState = this.resultState;
                    labelsState.setValue(EditorScreenKt.readState(labelsState));
                }
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 3 differ only in the edit mode. Both store a new ViewTransform and set
                // the result to true.
                this.sessionState.setValue(EditMode.Setup);
                this.flagState.setValue(new ViewTransform());
                this.resultState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.sessionState.setValue(EditMode.Draw);
                this.flagState.setValue(new ViewTransform());
                this.resultState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.sessionState.setValue(false);
                // This case has the same shape as cases 2 and 3, but with effect values in
                // flagState and false in sessionState.
                this.flagState.setValue(new ColourEffectValues(15));
                this.resultState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.sessionState.setValue(false);
                this.resultState.setValue(Boolean.valueOf(((Boolean) this.flagState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 6:
                // Case 6 and the default both write true to flagState and false to resultState.
                // They differ only in what goes into sessionState.
                this.sessionState.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.TRUE);
                this.resultState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                // This case does without any condition what case 1 does when no KeyAction is
                // pending, and it also clears sessionState.
                this.sessionState.setValue(null);
                this.flagState.setValue(false);
                MutableState labels = this.resultState;
                labels.setValue(EditorScreenKt.readState(labels));
                return Unit.INSTANCE;
            // Any kind outside 0 to 7 ends up here.
            default:
                this.sessionState.setValue(new ColourEffectValues(15));
                this.flagState.setValue(Boolean.TRUE);
                this.resultState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
