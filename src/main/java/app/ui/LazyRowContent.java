package app.ui;

import app.items.ItemKeyFunction;
import app.core.Studio;
import app.tools.PaletteEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * LazyRow and selection lambdas that share untyped fields; their meaning depends on the kind,
 * so the casts in each branch must match the constructor that was used.
 */
public final class LazyRowContent implements Function1 {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object fourth;

    public LazyRowContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    public LazyRowContent(ArrayList arrayList, Set set, Palette palette, Function1 function1, androidx.compose.runtime.MutableState mutableState) {
        // This constructor always builds the filter-chip row, which is the default branch.
        this.kind = 2;
        this.first = arrayList;
        this.second = set;
        this.fourth = palette;
        this.third = function1;
        this.fifth = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope lazyRowScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                kotlin.enums.EnumEntries countProvider = ColourTab.ENTRIES;
                int count = countProvider.size();
                lazyRowScope.items(count, new ItemKeyFunction(27, countProvider), index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ColourPaletteList(countProvider, (Function0) this.first, (Function0) this.second, (Function1) this.third, (EditStep) this.fourth, (Map) this.fifth)));
                return Unit.INSTANCE;
            case 1:
                Palette palette = (Palette) obj;
                Intrinsics.checkNotNullParameter(palette, "palette");
                Palette palette2 = (Palette) this.first;
                FilterStack filterStack = (FilterStack) ((androidx.compose.runtime.MutableState) this.second).getValue();
                EditStep encodePalette = PaletteEncoder.encodePalette(palette);
                // With a palette already being edited, the top filter is replaced; otherwise a new
                // filter is pushed.
                FilterStack replaceTop = palette2 != null ? filterStack.replace(encodePalette) : filterStack.push(encodePalette);
                Studio preferenceStore = (Studio) this.third;
                ((androidx.compose.runtime.MutableState) this.second).setValue(replaceTop);
                // The new stack is saved after it is put into state, and then both dialogs are
                // closed.
                preferenceStore.saveFilters(replaceTop);
                Boolean bool = Boolean.FALSE;
                ((androidx.compose.runtime.MutableState) this.fourth).setValue(bool);
                ((androidx.compose.runtime.MutableState) this.fifth).setValue(bool);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyListScope lazyRowScope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope2, "$this$LazyRow");
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                // Items are keyed by list content, so the key function must stay in step with the
                // same list.
                lazyRowScope2.items(size, new ItemKeyFunction(2, arrayList), index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new FilterChipList(arrayList, (Set) this.second, (Palette) this.fourth, (Function1) this.third, (androidx.compose.runtime.MutableState) this.fifth)));
                return Unit.INSTANCE;
        }
    }
}
