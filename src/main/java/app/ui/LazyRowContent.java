/*
 * One Function1 plays three roles, chosen by the kind. Kind 0 fills a LazyRow with one item per
 * ColourTab entry, each drawn by ColourPaletteList. Kind 2 fills a LazyRow with one item per list
 * element, each drawn by FilterChipList. Kind 1 receives the chosen Palette, encodes it as an edit
 * step, puts that step into the filter stack held in a state, saves the new stack and then sets
 * two boolean states to false. The five-argument constructor always produces kind 2, with the
 * callback stored in third and the palette in fourth.
 */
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

    /**
     * Use this constructor only with kind 0 or 1, and pass objects that match the casts. For kind
     * 0 pass two Function0, a Function1, an EditStep and a Map. For kind 1 pass a nullable
     * Palette, a MutableState holding a FilterStack, a Studio, and two MutableStates that take a
     * Boolean.
     */
    public LazyRowContent(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public LazyRowContent(ArrayList items, Set selected, Palette palette, Function1 onSelect, androidx.compose.runtime.MutableState selectionState) {
        this.kind = 2;
        this.first = items;
        this.second = selected;
        this.fourth = palette;
        this.third = onSelect;
        this.fifth = selectionState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope tabRowScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                Intrinsics.checkNotNullParameter(tabRowScope, "$this$LazyRow");
                kotlin.enums.EnumEntries tabs = ColourTab.ENTRIES;
                int count = tabs.size();
                // Item keys come from ItemKeyFunction over the tab entries. The content-type
                // lambda returns null for every index, so all items share one type.
                tabRowScope.items(count, new ItemKeyFunction(27, tabs), index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ColourPaletteList(tabs, (Function0) this.first, (Function0) this.second, (Function1) this.third, (EditStep) this.fourth, (Map) this.fifth)));
                return Unit.INSTANCE;
            case 1:
                Palette palette = (Palette) arg;
                Intrinsics.checkNotNullParameter(palette, "palette");
                Palette editedPalette = (Palette) this.first;
                FilterStack filterStack = (FilterStack) ((androidx.compose.runtime.MutableState) this.second).getValue();
                EditStep step = PaletteEncoder.encodePalette(palette);
                // A non-null first palette makes the step replace the top of the stack, and a null
                // one pushes the step as a new entry.
                FilterStack updated = editedPalette != null ? filterStack.replace(step) : filterStack.push(step);
                Studio studio = (Studio) this.third;
                ((androidx.compose.runtime.MutableState) this.second).setValue(updated);
                studio.saveFilters(updated);
                // The same Boolean.FALSE is written to both fourth and fifth.
                Boolean closed = Boolean.FALSE;
                ((androidx.compose.runtime.MutableState) this.fourth).setValue(closed);
                ((androidx.compose.runtime.MutableState) this.fifth).setValue(closed);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyListScope chipRowScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                Intrinsics.checkNotNullParameter(chipRowScope, "$this$LazyRow");
                ArrayList items = (ArrayList) this.first;
                int size = items.size();
                // This follows the same pattern as kind 0, but keys the items over the list and
                // draws them with FilterChipList.
                chipRowScope.items(size, new ItemKeyFunction(2, items), index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new FilterChipList(items, (Set) this.second, (Palette) this.fourth, (Function1) this.third, (androidx.compose.runtime.MutableState) this.fifth)));
                return Unit.INSTANCE;
        }
    }
}
