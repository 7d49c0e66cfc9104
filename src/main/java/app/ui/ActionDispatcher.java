package app.ui;

import java.util.ArrayList;
import java.util.List;

import collectionutils.IterableSizes;
import common.CommonKt;
import app.editor.EditorScreenKt;
import geometry.Offset;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import labels.LabelProvider;
import pointer.PointerChange;
import pointer.PointerInputNode;
import runtime.Composer;
import runtime.ComposerUtil;
import runtime.MutableFloatState;
import runtime.MutableState;
import storage.PreferenceStore;
import text.FontWeightSet;
import widgets.ContextHolder;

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
                PointerChange change = (PointerChange) arg0;
                Offset offset = (Offset) arg1;
                change.update();
                FontWeightSet fontWeights = UiComponents.fontWeights;
                float x = Offset.x(change.position);
                PointerInputNode node = (PointerInputNode) first;
                // Width is the high 32 bits of packedSize; the fraction is clamped to 0..1, so
                // dragging past an edge gives 0 or 1. A zero width yields NaN or infinity before
                // clamping.
                float fraction = RangesKt.coerceIn(x / ((int) (node.packedSize >> 32)), 0.0f, 1.0f);
                ((Function1) ((MutableState) second).getValue()).invoke(Float.valueOf(fraction));
                return unit;
            case 1:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int updateChangedFlags = ComposerUtil.updateChangedFlags(7);
                OnboardingKt.HintBanner((String) first, (ContextHolder) second, composer, updateChangedFlags);
                return unit;
            case 2:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int updateChangedFlags2 = ComposerUtil.updateChangedFlags(7);
                EditorScreenKt.ItemListSection((Function0) first, (List) second, composer2, updateChangedFlags2);
                return unit;
            case 3:
                int intValue = ((Integer) arg0).intValue();
                String name = (String) arg1;
                Intrinsics.checkNotNullParameter(name, "name");
                MutableState mutableState = (MutableState) second;
                Iterable iterable = (List) mutableState.getValue();
                ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(iterable));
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
                        slot = Slot.copy$default(slot, name, null, 2);
                    }
                    arrayList.add(slot);
                    i3 = i4;
                }
                // The state is updated before saving, so the value read back is the new list.
                mutableState.setValue(arrayList);
                List list = (List) mutableState.getValue();
                PreferenceStore preferenceStore = (PreferenceStore) first;
                preferenceStore.saveSlots(list);
                return unit;
            case 4:
                PointerChange maybeClamp = (PointerChange) arg0;
                float fFloatValue = ((Float) arg1).floatValue();
                maybeClamp.update();
                MutableFloatState mutableFloatState = (MutableFloatState) first;
                MutableState mutableState2 = (MutableState) second;
                // Offset accumulates and is clamped to the range -max..0, e.g. max 200, current
                // -150, drag -80 gives -200.
                mutableFloatState.setFloatValue(RangesKt.coerceIn(mutableFloatState.getFloatValue() + fFloatValue, -((Number) mutableState2.getValue()).floatValue(), 0.0f));
                return unit;
            default:
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int updateChangedFlags3 = ComposerUtil.updateChangedFlags(49);
                CommonKt.showLabel((String) first, (LabelProvider) second, composer3, updateChangedFlags3);
                return unit;
        }
    }
}
