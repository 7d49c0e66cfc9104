/*
 * Item content for a lazy list of colour chips. For each index it takes the chip id from items and
 * checks it against the selected set. It then emits one 40 dp box coloured from palette.after,
 * shrunk when selected, carrying remembered semantics and tap-gesture handlers. The gesture
 * handler receives selectionState, onSelect and the selected set, so taps reach the caller through
 * those shared objects.
 */
package app.ui;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import java.util.ArrayList;
import java.util.Set;

public final class FilterChipList extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final ArrayList items;
    public final Set selected;
    public final Palette palette;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableState selectionState;

    public FilterChipList(ArrayList items, Set selected, Palette palette, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState selectionState) {
        super(4);

        this.items = items;
        this.selected = selected;
        this.palette = palette;
        this.onSelect = onSelect;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;

        // Each input owns a bit group in changed. When the caller left a group at 0, the input is
        // compared here: 4 for different or 2 for same (scope), and 32 or 16 (index).
        if ((changed & 0x6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }

        // The mask 0x93 tests the "same" bits 2, 16 and 128 plus bit 1. A value of 146 means all
        // three groups read unchanged and bit 1 is clear; bit 128 can come only from the caller's
        // changed.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // items holds Number values; the entry at index is the chip id used for both the
            // colour lookup and the selection check.
            int itemId = ((Number) this.items.get(index)).intValue();

            composer.startReplaceGroup(1712156439);

            Set selectedIds = this.selected;
            boolean contains = selectedIds.contains(Integer.valueOf(itemId));

            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.LayoutJava.size(androidx.compose.ui.Modifier.Companion, 40);
            // A selected chip is drawn at 62% of its 40 dp size, about 24.8 dp, while its layout
            // size stays 40 dp.
            androidx.compose.ui.Modifier scaled = androidx.compose.ui.draw.ScaleKt.scale(sized, contains ? 0.62f : 1.0f);
            float corner = 8;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(scaled, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(corner));
            int rawColor = ((Number) this.palette.after.get(itemId)).intValue();
            androidx.compose.ui.Modifier background = androidx.compose.foundation.FoundationJava.background(clipped, androidx.compose.ui.graphics.ColorKt.Color(rawColor));

            background = androidx.compose.foundation.FoundationJava.border(background, 1, androidx.compose.ui.graphics.ColorKt.Color(0x55FFFFFF), androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(corner));

            composer.startReplaceGroup(-776044734);

            boolean containsChanged = composer.changed(contains);
            Object cachedToggle = composer.rememberedValue();

            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // The semantics lambda depends only on contains, so it is rebuilt when this chip's
            // selection flips and reused otherwise.
            if (containsChanged || cachedToggle == empty) {
                cachedToggle = new ColorLayerSemantics(!contains);

                composer.updateRememberedValue(cachedToggle);
            }

            kotlin.jvm.functions.Function1 clickHandler = (kotlin.jvm.functions.Function1) cachedToggle;

            composer.endReplaceGroup();

            androidx.compose.ui.Modifier clickable = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(background, false, clickHandler);
            Boolean selectedKey = contains;

            composer.startReplaceGroup(-776040090);

            // A change in any captured value invalidates the cached gesture handler; the selected
            // set is compared by instance, not by its contents.
            boolean invalid = composer.changed(itemId) | composer.changed(this.onSelect) | composer.changed(contains) | composer.changedInstance(selectedIds);
            Object cachedPointer = composer.rememberedValue();

            if (invalid || cachedPointer == empty) {
                ChipTapGestures collector = new ChipTapGestures(itemId, this.selectionState, this.onSelect, contains, this.selected);

                composer.updateRememberedValue(collector);
                cachedPointer = collector;
            }

            kotlin.jvm.functions.Function2 pointerHandler = (kotlin.jvm.functions.Function2) cachedPointer;

            composer.endReplaceGroup();

            // Keying pointerInput on the selection flag and the set makes the gesture coroutine
            // restart whenever either changes, picking up the handler built with the current
            // values.
            androidx.compose.ui.Modifier pointerInputElement = SuspendingPointerInputFilterKt.pointerInput(androidx.compose.ui.Modifier.Companion, selectedKey, selectedIds, pointerHandler);
            androidx.compose.ui.Modifier withPointer = clickable.then(pointerInputElement);

            androidx.compose.foundation.layout.BoxKt.Box(withPointer, composer, 0);

            // Closes the group opened before the colour lookup; both inner groups are already
            // closed, which keeps the groups balanced.
            composer.endReplaceGroup();
        }

        return kotlin.Unit.INSTANCE;
    }
}
