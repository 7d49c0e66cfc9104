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
 * LazyRow and selection lambdas that share untyped fields; their meaning depends on the class id,
 * so the casts in each branch must match the constructor that was used.
 */
public final class LazyRowContent implements Function1 {
    public final int $r8$classId;
    public final Object $screenHeightPx;
    public final Object $view;
    public final Object $height;
    public final Object $statsVisible$delegate;
    public final Object $openCustom;

    public LazyRowContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.$r8$classId = i;
        this.$view = obj;
        this.$height = obj2;
        this.$screenHeightPx = obj3;
        this.$openCustom = obj4;
        this.$statsVisible$delegate = obj5;
    }

    public LazyRowContent(ArrayList arrayList, Set set, Palette palette, Function1 function1, androidx.compose.runtime.MutableState mutableState) {
        // This constructor always builds the filter-chip row, which is the default branch.
        this.$r8$classId = 2;
        this.$view = arrayList;
        this.$height = set;
        this.$openCustom = palette;
        this.$screenHeightPx = function1;
        this.$statsVisible$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope lazyRowScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                kotlin.enums.EnumEntries countProvider = ColourTab.ENTRIES;
                int count = countProvider.size();
                lazyRowScope.items(count, new ItemKeyFunction(27, countProvider), index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ColourPaletteList(countProvider, (Function0) this.$view, (Function0) this.$height, (Function1) this.$screenHeightPx, (EditStep) this.$openCustom, (Map) this.$statsVisible$delegate)));
                return Unit.INSTANCE;
            case 1:
                Palette palette = (Palette) obj;
                Intrinsics.checkNotNullParameter(palette, "palette");
                Palette palette2 = (Palette) this.$view;
                FilterStack filterStack = (FilterStack) ((androidx.compose.runtime.MutableState) this.$height).getValue();
                EditStep encodePalette = PaletteEncoder.encodePalette(palette);
                // With a palette already being edited, the top filter is replaced; otherwise a new
                // filter is pushed.
                FilterStack replaceTop = palette2 != null ? filterStack.replace(encodePalette) : filterStack.push(encodePalette);
                Studio preferenceStore = (Studio) this.$screenHeightPx;
                ((androidx.compose.runtime.MutableState) this.$height).setValue(replaceTop);
                // The new stack is saved after it is put into state, and then both dialogs are
                // closed.
                preferenceStore.saveFilters(replaceTop);
                Boolean bool = Boolean.FALSE;
                ((androidx.compose.runtime.MutableState) this.$openCustom).setValue(bool);
                ((androidx.compose.runtime.MutableState) this.$statsVisible$delegate).setValue(bool);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyListScope lazyRowScope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope2, "$this$LazyRow");
                ArrayList arrayList = (ArrayList) this.$view;
                int size = arrayList.size();
                // Items are keyed by list content, so the key function must stay in step with the
                // same list.
                lazyRowScope2.items(size, new ItemKeyFunction(2, arrayList), index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new FilterChipList(arrayList, (Set) this.$height, (Palette) this.$openCustom, (Function1) this.$screenHeightPx, (androidx.compose.runtime.MutableState) this.$statsVisible$delegate)));
                return Unit.INSTANCE;
        }
    }
}
