/*
 * Packs several unrelated two-argument callbacks into one class; invoke picks the body by kind and
 * casts first and second to whatever that branch needs. Kinds 0 and 4 handle pointer drags, and
 * kind 3 renames a slot and saves the list. Kinds 1, 2 and every other value re-run a composable,
 * with the composer passed in as the first argument. Each kind must be paired with captures of the
 * matching types, because every branch casts them without checking.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.editor.EditorScreenKt;
import androidx.compose.ui.geometry.Offset;
import geometry.OffsetMath;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import pointer.PointerMath;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.core.Studio;
import androidx.compose.ui.Modifier;

public final class ActionDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 4 falls to the settings-section branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by branches whose second capture is a MutableState; neither constructor stores a
     * changed int.
     */
    public ActionDispatcher(Object first, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // Function2
    public final Object invoke(Object firstArg, Object secondArg) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                PointerInputChange change = (PointerInputChange) firstArg;
                Offset offset = (Offset) secondArg;
                // Consumes the change so other pointer handlers treat it as handled.
                change.consume();
                float x = OffsetMath.x(PointerMath.position(change));
                PointerInputScope inputScope = (PointerInputScope) first;
                // Turns the pointer x into a 0–1 fraction of the width, which is taken from the
                // upper 32 bits of the packed size. For example, x 150 on a width of 300 gives
                // 0.5, and x -20 is clamped to 0. The Function1 is read from the state on every
                // event, so the newest callback gets the fraction.
                float fraction = RangesKt.coerceIn(x / ((int) (PointerMath.size(inputScope) >> 32)), 0.0f, 1.0f);
                ((Function1) ((MutableState) second).getValue()).invoke(Float.valueOf(fraction));
                return unit;
            case 1:
                OnboardingKt.HintBanner((String) first, (Modifier) second, (Composer) firstArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 2:
                SetupBarKt.AppMenu((Function0) first, (List) second, (Composer) firstArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 3:
                int index = ((Integer) firstArg).intValue();
                String name = (String) secondArg;
                Intrinsics.checkNotNullParameter(name, "name");
                MutableState slotsState = (MutableState) second;
                Iterable slots = (List) slotsState.getValue();
                ArrayList renamed = new ArrayList(CollectionsKt.collectionSizeOrDefault(slots, 10));
                int position = 0;
                // Renames only the slot at index; an index outside the list leaves every slot
                // unchanged but still saves.
                for (Object item : slots) {
                    int nextPosition = position + 1;
                    // Guards the position counter against int overflow, throwing instead of
                    // wrapping to a negative index.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Slot slot = (Slot) item;
                    if (position == index) {
                        // The matched slot is replaced by a copy that carries the new name, and
                        // the others are added as they are, so the list keeps its order and size.
                        slot = Slot.copy(slot, name, null, 2);
                    }
                    renamed.add(slot);
                    position = nextPosition;
                }
                // Writes the new list first, then re-reads the state, so saveSlots receives
                // exactly what the state now holds.
                slotsState.setValue(renamed);
                List saved = (List) slotsState.getValue();
                Studio preferenceStore = (Studio) first;
                preferenceStore.saveSlots(saved);
                return unit;
            case 4:
                PointerInputChange dragChange = (PointerInputChange) firstArg;
                float dragAmount = ((Float) secondArg).floatValue();
                dragChange.consume();
                MutableFloatState offsetState = (MutableFloatState) first;
                MutableState maxState = (MutableState) second;
                // Clamps the accumulated offset to between minus the max in second and 0. For
                // example, offset -50 with drag -80 and max 100 gives -130, which is stored as
                // -100.
                offsetState.setFloatValue(RangesKt.coerceIn(offsetState.getFloatValue() + dragAmount, -((Number) maxState.getValue()).floatValue(), 0.0f));
                return unit;
            default:
                // Kinds 5 and above, and any negative kind, land here.
                PanelsKt.SettingsSection((String) first, (Function2) second, (Composer) firstArg, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}
