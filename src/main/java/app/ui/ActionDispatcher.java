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

/**
 * Multi-purpose Function2 switching on kind; the two constructors differ only in argument order.
 */
public final class ActionDispatcher implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first int is ignored; only the second sets kind.
     */
    public ActionDispatcher(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    public ActionDispatcher(Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.first = obj;
        this.second = mutableState;
    }

    @Override // Function2
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                PointerInputChange change = (PointerInputChange) arg0;
                Offset offset = (Offset) arg1;
                change.consume();
                androidx.compose.ui.text.font.FontFamily fontWeights = UiComponents.fontWeights;
                float x = OffsetMath.x(PointerMath.position(change));
                PointerInputScope node = (PointerInputScope) first;
                // Width is the high 32 bits of packedSize; the fraction is clamped to 0..1, so
                // dragging past an edge gives 0 or 1. A zero width yields NaN or infinity before
                // clamping.
                float fraction = RangesKt.coerceIn(x / ((int) (PointerMath.size(node) >> 32)), 0.0f, 1.0f);
                ((Function1) ((MutableState) second).getValue()).invoke(Float.valueOf(fraction));
                return unit;
            case 1:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                OnboardingKt.HintBanner((String) first, (Modifier) second, composer, updateChangedFlags);
                return unit;
            case 2:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                SetupBarKt.AppMenu((Function0) first, (List) second, composer2, updateChangedFlags2);
                return unit;
            case 3:
                int intValue = ((Integer) arg0).intValue();
                String name = (String) arg1;
                Intrinsics.checkNotNullParameter(name, "name");
                MutableState mutableState = (MutableState) second;
                Iterable iterable = (List) mutableState.getValue();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                int i3 = 0;
                // Renames only the slot at intValue; an index outside the list leaves every slot
                // unchanged but still saves.
                for (Object obj : iterable) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Slot slot = (Slot) obj;
                    if (i3 == intValue) {
                        slot = Slot.copy(slot, name, null, 2);
                    }
                    arrayList.add(slot);
                    i3 = i4;
                }
                // The state is updated before saving, so the value read back is the new list.
                mutableState.setValue(arrayList);
                List list = (List) mutableState.getValue();
                Studio preferenceStore = (Studio) first;
                preferenceStore.saveSlots(list);
                return unit;
            case 4:
                PointerInputChange maybeClamp = (PointerInputChange) arg0;
                float fFloatValue = ((Float) arg1).floatValue();
                maybeClamp.consume();
                MutableFloatState mutableFloatState = (MutableFloatState) first;
                MutableState mutableState2 = (MutableState) second;
                // Offset accumulates and is clamped to the range -max..0, e.g. max 200, current
                // -150, drag -80 gives -200.
                mutableFloatState.setFloatValue(RangesKt.coerceIn(mutableFloatState.getFloatValue() + fFloatValue, -((Number) mutableState2.getValue()).floatValue(), 0.0f));
                return unit;
            default:
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(49);
                PanelsKt.SettingsSection((String) first, (Function2) second, composer3, updateChangedFlags3);
                return unit;
        }
    }
}
