/*
 * Draws one item of a lazy list of colour tabs. It looks up the ColourTab at the given index and
 * emits a column 76 wide, holding a 72 by 72 rounded tile with the tab's preview bitmap when one
 * exists and the tab label below it. The currently selected filter's tile gets a 2-wide accent
 * border and an accent label. The click action, the semantics block and the image conversion are
 * remembered and rebuilt only when their inputs change. invoke follows the Compose calling
 * convention: the changed bits decide whether the whole item can be skipped.
 */
package app.ui;

import semantics.Roles;

import android.graphics.Bitmap;

import java.util.Map;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ColourPaletteList extends Lambda implements Function4 {
    /**
     * The list's items are indexed by lazy-list position, so index must stay within items.
     */
    public final kotlin.enums.EnumEntries items;
    public final Function0 onFirstSelect;
    public final Function0 onSecondSelect;
    public final Function1 onChange;
    public final EditStep selected;
    /**
     * Maps a tab to its preview bitmap, and a tab with no entry is drawn as an empty tile.
     */
    public final Map bitmaps;

    public ColourPaletteList(kotlin.enums.EnumEntries items, Function0 onFirstSelect, Function0 onSecondSelect, Function1 onChange, EditStep selected, Map bitmaps) {
        super(4);
        this.items = items;
        this.onFirstSelect = onFirstSelect;
        this.onSecondSelect = onSecondSelect;
        this.onChange = onChange;
        this.selected = selected;
        this.bitmaps = bitmaps;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // The scope slot gets 4 if the composer sees it changed and 2 if not, unless the caller
        // already filled bits 1 and 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index slot works the same way with 32 or 16. For example, changed = 0x80 with the
        // scope and index unchanged gives dirty = 0x80 | 2 | 16 = 0x92 = 146. That matches the
        // mask, so a skipping composer jumps to the group end.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColourTab tab = (ColourTab) this.items.get(index);
            // Group keys are fixed constants and must stay the same across recompositions for the
            // slot table to line up.
            composer.startReplaceGroup(2133445622);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            Modifier tileModifier = androidx.compose.foundation.layout.LayoutJava.width(base, 76);
            androidx.compose.ui.semantics.Role role = Roles.role(0);
            composer.startReplaceGroup(-1455198971);
            // The click action captures the tab, both tab callbacks, onChange and the selected
            // step, so a change to any of them rebuilds it.
            boolean inputsChanged = composer.changed(tab) | composer.changed(this.onFirstSelect) | composer.changed(this.onSecondSelect) | composer.changed(this.onChange);
            EditStep selected = this.selected;
            boolean invalid = inputsChanged | composer.changed(selected);
            Object clickAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On first composition the slot holds Composer's Empty sentinel, which also forces a
            // build.
            if (invalid || clickAction == empty) {
                clickAction = new TabSelectionAction(tab, this.onFirstSelect, this.onSecondSelect, this.onChange, this.selected);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.endReplaceGroup();
            // A tap runs the remembered TabSelectionAction, so what happens depends on the tab
            // kind and the current selection.
            Modifier clickable = androidx.compose.foundation.FoundationJava.clickable(tileModifier, false, null, role, onClick, 3);
            composer.startReplaceGroup(-1455185882);
            boolean tabChanged = composer.changed(tab);
            Object semanticsBlock = composer.rememberedValue();
            if (tabChanged || semanticsBlock == empty) {
                // The accessibility description comes from tab.label and is rebuilt only when the
                // tab changes.
                semanticsBlock = new DeleteLabelSemantics(tab.label, 0);
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            composer.endReplaceGroup();
            Modifier described = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false, semantics);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, described);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created on first insertion and reused on recomposition, and the same
            // pattern repeats for the inner box.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(columnPolicy, composer, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(columnLocals, composer, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids a redundant update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                Updaters.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Updaters.set(columnModifier, composer, setModifier);
            // A 72 tile inside the 76-wide column leaves 2 on each side for the border.
            float tileSize = 72;
            Modifier sized = androidx.compose.foundation.layout.LayoutJava.size(base, tileSize);
            float cornerRadius = 10;
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sized, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cornerRadius));
            Modifier filled = androidx.compose.foundation.FoundationJava.background(clipped, ColorPalette.tileBackground);
            // The selected filter's tile gets a border
            float borderWidth = (selected != null ? selected.filter : null) == tab ? 2.0f : 0;
            long accent = ColorPalette.accent;
            Modifier bordered = androidx.compose.foundation.FoundationJava.border(filled, borderWidth, accent, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cornerRadius));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bordered);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(boxPolicy, composer, setPolicy);
            Updaters.set(boxLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                Updaters.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            Updaters.set(boxModifier, composer, setModifier);
            Bitmap bitmap = (Bitmap) this.bitmaps.get(tab);
            // The replace group wraps the optional image so the slot layout stays consistent
            // whether or not a bitmap exists.
            composer.startReplaceGroup(-457168315);
            if (bitmap != null) {
                composer.startReplaceGroup(-1115450380);
                boolean bitmapChanged = composer.changed(bitmap);
                Object imageBlock = composer.rememberedValue();
                if (bitmapChanged || imageBlock == empty) {
                    // The bitmap is converted once per bitmap instance rather than on every
                    // recomposition.
                    imageBlock = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                    composer.updateRememberedValue(imageBlock);
                }
                androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) imageBlock;
                composer.endReplaceGroup();
                androidx.compose.ui.layout.ContentScale scale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                // Crop scaling fills the whole 72 by 72 tile and cuts off whatever falls outside
                // it.
                androidx.compose.foundation.FoundationJava.Image(image, null, androidx.compose.foundation.layout.LayoutJava.size(base, tileSize), null, scale, 1.0f, null, 1, composer, 25008, 232);
            }
            composer.endReplaceGroup();
            // This closes the tile box, while the label below still belongs to the column.
            composer.endNode();
            String label = tab.label;
            // The label colour uses the same selection test as the border, so the border and label
            // stay in step.
            androidx.compose.ui.text.TextStyle style = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(12.0F, 500, (selected != null ? selected.filter : null) == tab ? accent : ColorPalette.foreground, 8), 3);
            androidx.compose.material3.Material3Java.Text(label, androidx.compose.foundation.layout.LayoutJava.padding(base, 0.0F, 5, 0.0F, 0.0F, 13), style, 2, false, 1, 0, composer,
                    1597488, 80);
            // This closes the column node, and the following call closes the group opened at the
            // start of the item.
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
