/*
 * Click handlers that apply one editor setting change and persist it through the Studio store's
 * SharedPreferences. The kind value picks the branch, and the state's value type must match that
 * branch: Correction, FilterStack, Placement, Boolean, or whatever readFloatState and
 * readOpacityState accept. Several branches update the Compose state first and then save it, so
 * the UI and the stored value agree.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import app.editor.EditorScreenKt;
import app.core.Studio;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsUpdateAction implements Function0 {
    public final int kind;
    public final Studio preferenceStore;
    public final MutableState state;

    public PrefsUpdateAction(Studio preferenceStore, MutableState state, int kind) {
        this.kind = kind;
        this.preferenceStore = preferenceStore;
        this.state = state;
    }

    /**
     * Holds the same fields as the other constructor with its first two parameters swapped; both
     * orders behave identically.
     */
    public PrefsUpdateAction(MutableState state, Studio preferenceStore, int kind) {
        this.kind = kind;
        this.state = state;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final Object invoke() {
        FilterStack updated;
        switch (this.kind) {
            case 0:
                Correction correction = (Correction) this.state.getValue();
                // The correction's serialized text is stored under the key correction. apply
                // writes it asynchronously.
                Intrinsics.checkNotNullParameter(correction, "value");
                ((SharedPreferences) this.preferenceStore.prefs).edit().putString("correction", correction.serialize()).apply();
                return Unit.INSTANCE;
            case 1:
                MutableState filterState = this.state;
                FilterStack filterStack = (FilterStack) filterState.getValue();
                // Steps back one position, stopping at 0. Index 2 becomes 1, while index 0 stays 0
                // and the unchanged stack is still saved.
                if (filterStack.index > 0) {
                    updated = FilterStack.withPosition(filterStack, filterStack.index - 1);
                } else {
                    updated = filterStack;
                }
                filterState.setValue(updated);
                this.preferenceStore.saveFilters(updated);
                return Unit.INSTANCE;
            case 2:
                // Builds a default Correction and passes it, with the store and the state, to
                // saveCorrectionSetting.
                Correction defaultCorrection = new Correction(null, 31);
                EditorScreenKt.saveCorrectionSetting(this.preferenceStore, this.state, defaultCorrection);
                return Unit.INSTANCE;
            case 3:
                MutableState stackState = this.state;
                FilterStack stack = (FilterStack) stackState.getValue();
                // Steps forward one position, up to steps.size(). With three steps, index 3 is the
                // ceiling and stays 3.
                if (stack.index < stack.steps.size()) {
                    updated = FilterStack.withPosition(stack, stack.index + 1);
                } else {
                    updated = stack;
                }
                stackState.setValue(updated);
                this.preferenceStore.saveFilters(updated);
                return Unit.INSTANCE;
            case 4:
                float opacity = EditorScreenKt.readFloatState(this.state);
                ((SharedPreferences) this.preferenceStore.prefs).edit().putFloat("opacity", opacity).apply();
                return Unit.INSTANCE;
            case 5:
                MutableState placementState = this.state;
                Placement current = (Placement) placementState.getValue();
                Intrinsics.checkNotNullParameter(current, "placement");
                // Rotate by 90 degrees and wrap the angle into (-180, 180].
                float rotation = (current.rotation + 90.0f) % 360.0f;
                // Examples: 170 becomes 260, then -100. 90 becomes 180 and is kept, so the range
                // includes 180 but not -180. -350 gives -260 from Java's signed remainder, which
                // becomes 100.
                if (rotation > 180.0f) {
                    rotation -= 360.0f;
                }
                if (rotation <= -180.0f) {
                    rotation += 360.0f;
                }
                Placement placement = new Placement(current.scale, rotation, current.offset);
                placementState.setValue(placement);
                // Reads the placement back from the state, which now holds the new placement, and
                // saves it.
                this.preferenceStore.savePlacement((Placement) placementState.getValue());
                return Unit.INSTANCE;
            case 6:
                // Clears the boolean state, then writes tourOffered as true.
                this.state.setValue(Boolean.FALSE);
                ((SharedPreferences) this.preferenceStore.prefs).edit().putBoolean("tourOffered", true).apply();
                return Unit.INSTANCE;
            default:
                float drawOpacity = EditorScreenKt.readOpacityState(this.state);
                ((SharedPreferences) this.preferenceStore.prefs).edit().putFloat("drawOpacity", drawOpacity).apply();
                return Unit.INSTANCE;
        }
    }
}
