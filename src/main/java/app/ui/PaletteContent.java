/*
 * Compose content lambda with two layouts, chosen by kind when invoke runs. Kind 0 emits a rounded
 * card with a centered title and body, a hairline divider, and a row of two equal-width buttons:
 * 'Später' calls onDismiss and the second calls the action callback. Any other kind emits a
 * rounded sheet with a header ('Farbkreis' plus a 'Fertig' button), the bitmap in a 240 circle, a
 * hue/brightness selector bound to the sortByHue state, and save and print buttons that wrap their
 * callbacks with the bitmap. Each constructor stores values whose types the matching branch casts
 * back, and each branch opens and closes its layout nodes in strict nesting order.
 */
package app.ui;

import semantics.Roles;

import android.graphics.Bitmap;


import app.editor.EditorScreenKt;
import app.camera.overlay.CanvasOps;
import app.render.ImageUtils;
import app.i18n.Translations;

import java.util.List;

/**
 * The meaning of the shared fields depends on kind. onActionOrOnPrint is the action callback for
 * kind 0 and the print callback for kind 1. actionLabelOrOnSave is the label for kind 0 and the save
 * callback for kind 1.
 */
public final class PaletteContent implements kotlin.jvm.functions.Function2 {
    // 0: text dialog with a dismiss and an action button; 1: palette color wheel sheet.
    public final int kind;
    /**
     * Holds a String title for kind 0 and a Bitmap for kind 1. invoke casts it to the type its
     * branch expects, so a wrong type fails with ClassCastException.
     */
    public final Object titleOrBitmap;
    /**
     * Called by the 'Später' button in kind 0 and by the 'Fertig' button in kind 1.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Body text String for kind 0. For kind 1 it is a MutableState holding a Boolean, where true
     * means sort by hue.
     */
    public final Object bodyOrSortByHue;
    public final Object actionLabelOrOnSave;
    public final kotlin.Function onActionOrOnPrint;

    /**
     * Builds the text dialog (kind 0). Both callbacks here take no arguments, which is why the
     * kind 0 branch casts the action to Function0.
     */
    public PaletteContent(String title, String body, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onAction, String actionLabel) {
        this.kind = 0;
        this.titleOrBitmap = title;
        this.bodyOrSortByHue = body;
        this.onDismiss = onDismiss;
        this.onActionOrOnPrint = onAction;
        this.actionLabelOrOnSave = actionLabel;
    }

    /**
     * Builds the palette sheet (kind 1). onSave and onPrint are one-argument callbacks, and the
     * kind 1 branch wraps each with the bitmap in InvokeWithArg before using it as a click
     * handler.
     */
    public PaletteContent(Bitmap bitmap, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.MutableState sortByHue, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onPrint) {
        this.kind = 1;
        this.titleOrBitmap = bitmap;
        this.onDismiss = onDone;
        this.bodyOrSortByHue = sortByHue;
        this.actionLabelOrOnSave = onSave;
        this.onActionOrOnPrint = onPrint;
    }

    /**
     * Called by the composer with a Composer and an Integer of change flags, and returns Unit in
     * every branch. Kind 0 selects the dialog, and every other value falls through to the sheet
     * branch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.Function onAction = this.onActionOrOnPrint;
        Object action = this.actionLabelOrOnSave;
        Object body = this.bodyOrSortByHue;
        Object content = this.titleOrBitmap;
        // Built once and shared: kind 0 uses it for the divider and the button row, and kind 1 for
        // the sheet and the button row.
        androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // When bits 0–1 of the flags equal 2, no input changed, so a skipping composer
                // jumps past the group and keeps the earlier output. Nothing below runs in that
                // case.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // The width is bounded by 280, and the clip is applied before the background
                    // so that the fill follows the 14-radius corners.
                    androidx.compose.ui.Modifier clipped = CanvasOps.clip(androidx.compose.foundation.layout.LayoutJava.widthIn(modifier, 0.0F, 280, 1), androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(14));
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.FoundationJava.background(clipped, androidx.compose.ui.graphics.ColorKt.Color(4062981166L));
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    // The column stacks children from the top and centers them horizontally. The
                    // policy, key hash, locals and modifier are gathered first and applied to the
                    // node opened next.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int columnKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Each layout node follows the same order: start the node, create it while
                    // inserting or reuse it otherwise, then set the measure policy, locals,
                    // compound key and modifier. A matching endNode() ends it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(columnPolicy, composer, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(columnLocals, composer, setLocals);
                    kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged node is not updated again.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        Updaters.setCompositeKeyHash(columnKey, composer, columnKey, setCompoundKey);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(columnModifier, composer, setModifier);
                    // Title and body share the side padding of 16 but differ in style: size 17
                    // with weight 600 for the title, size 13 for the body.
                    androidx.compose.ui.text.TextStyle titleStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(17.0F, 600, 0L, 12), 3);
                    float horizontalPadding = 16;
                    androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, horizontalPadding, 18, horizontalPadding, 0.0F, 8);
                    // The cast to String relies on the kind 0 constructor having stored the title
                    // in this field.
                    androidx.compose.material3.Material3Java.Text((String) content, titleModifier, titleStyle, 0, false, 0, 0, composer, 0, 504);
                    androidx.compose.ui.text.TextStyle bodyStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(13.0F, 0, 0L, 14), 3);
                    androidx.compose.ui.Modifier bodyModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, horizontalPadding, 4, horizontalPadding, horizontalPadding);
                    // The body is cast to String here, while the kind 1 branch reads the same
                    // field as a MutableState.
                    androidx.compose.material3.Material3Java.Text((String) body, bodyModifier, bodyStyle, 0, false, 0, 0, composer, 0, 504);
                    float dividerThickness = 0.5f;
                    // A 0.5-high, full-width Box with a background and no content draws the
                    // horizontal divider under the body text.
                    androidx.compose.ui.Modifier dividerModifier = androidx.compose.foundation.layout.LayoutJava.height(fillMaxWidth, dividerThickness);
                    long dividerColor = ColorPalette.divider;
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.FoundationJava.background(dividerModifier, dividerColor), composer, 0);
                    // The button row is a second node nested inside the column, and it reuses the
                    // constructor and setters fetched for the column.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    int rowKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(rowPolicy, composer, setMeasurePolicy);
                    Updaters.set(rowLocals, composer, setLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        Updaters.setCompositeKeyHash(rowKey, composer, rowKey, setCompoundKey);
                    }
                    Updaters.set(rowModifier, composer, setModifier);
                    String laterLabel = Translations.tr("Später");
                    long accentColor = ColorPalette.accent;
                    // 'Später' uses weight 400, while the action label uses 600; both are drawn in
                    // the accent color.
                    androidx.compose.ui.text.TextStyle laterStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(17.0F, 400, accentColor, 8), 3);
                    // Both buttons get weight 1 through RowScope.weight, so they share the row width
                    // equally.
                    androidx.compose.ui.Modifier laterClickable = androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), false, null, Roles.role(0), this.onDismiss, 3);
                    float buttonPadding = 12;
                    // Padding is added after clickable, so the padded area is part of the touch
                    // target.
                    androidx.compose.material3.Material3Java.Text(laterLabel, androidx.compose.foundation.layout.LayoutJava.padding(laterClickable, 0.0F, buttonPadding, 1), laterStyle, 0, false, 0, 0, composer,
                            0, 504);
                    // A 0.5-wide, 44-high Box in the divider color separates the two buttons.
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.FoundationJava.background(androidx.compose.foundation.layout.LayoutJava.size(modifier, dividerThickness, 44), dividerColor), composer, 0);
                    androidx.compose.ui.text.TextStyle actionStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(17.0F, 600, accentColor, 8), 3);
                    // onAction is cast to Function0, matching the no-argument action callback of
                    // the kind 0 constructor.
                    androidx.compose.ui.Modifier actionModifier = androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), false, null,
                            Roles.role(0), (kotlin.jvm.functions.Function0) onAction, 3), 0.0F, buttonPadding, 1);
                    androidx.compose.material3.Material3Java.Text((String) action, actionModifier, actionStyle, 0, false, 0, 0, composer, 0, 504);
                    // Closes the row first and then the column, matching the two startReusableNode
                    // calls in this branch.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    float padding = 16;
                    // The sheet spans the full width, is clipped to radius 16, painted, and then
                    // padded by 16, so the padding insets the content inside the painted area.
                    androidx.compose.ui.Modifier clipped = CanvasOps.clip(fillMaxWidth, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(padding));
                    androidx.compose.ui.Modifier sheetModifier = androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.background(clipped, androidx.compose.ui.graphics.ColorKt.Color(4280032286L)), padding);
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int columnKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sheetModifier);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updaters.set(columnPolicy, composer, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updaters.set(columnLocals, composer, setLocals);
                    kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        Updaters.setCompositeKeyHash(columnKey, composer, columnKey, setCompoundKey);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    Updaters.set(columnModifier, composer, setModifier);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The header row centers its children vertically. Its modifier is the plain
                    // Modifier, so the row adds no size or padding of its own.
                    androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int headerKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(headerPolicy, composer, setMeasurePolicy);
                    Updaters.set(headerLocals, composer, setLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                        Updaters.setCompositeKeyHash(headerKey, composer, headerKey, setCompoundKey);
                    }
                    Updaters.set(headerModifier, composer, setModifier);
                    String wheelTitle = Translations.tr("Farbkreis");
                    androidx.compose.ui.text.TextStyle headingStyle = UiComponents.createDefaultTextStyle(17.0F, 600, 0L, 12);
                    // Weight 1 lets the title take all the leftover width, which pushes 'Fertig'
                    // to the end of the row.
                    androidx.compose.material3.Material3Java.Text(wheelTitle, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), headingStyle, 0, false, 0, 0, composer, 0, 504);
                    String doneLabel = Translations.tr("Fertig");
                    long accentColor = ColorPalette.accent;
                    androidx.compose.ui.text.TextStyle doneStyle = UiComponents.createDefaultTextStyle(17.0F, 600, accentColor, 8);
                    // 'Fertig' calls onDismiss, which holds the onDone callback given to the kind
                    // 1 constructor.
                    androidx.compose.material3.Material3Java.Text(doneLabel,
                            androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(modifier, false, null, Roles.role(0), this.onDismiss, 3),
                            4), doneStyle, 0, false, 0, 0, composer, 0, 504);
                    // Ends only the header row; the column stays open for the image, selector and
                    // button row that follow.
                    composer.endNode();
                    // Fixed group keys give each remembered value its own slot position, so the
                    // remember blocks in this branch do not mix up their values.
                    composer.startReplaceGroup(-852012675);
                    Bitmap bitmap = (Bitmap) content;
                    // The ImageBitmap wrapper is rebuilt only when the bitmap changes or the slot
                    // is still empty, so recompositions with the same bitmap reuse it.
                    boolean bitmapChanged = composer.changed(bitmap);
                    Object rememberedImage = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (bitmapChanged || rememberedImage == empty) {
                        rememberedImage = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                        composer.updateRememberedValue(rememberedImage);
                    }
                    androidx.compose.ui.graphics.ImageBitmap imageBitmap = (androidx.compose.ui.graphics.ImageBitmap) rememberedImage;
                    // Each startReplaceGroup(key) group opened for a remembered value is closed with endReplaceGroup()
                    // before layout continues.
                    composer.endReplaceGroup();
                    String wheelDescription = Translations.tr("Farbkreis der Palette");
                    float verticalPadding = 12;
                    // The wheel image is shown at size 240 with 12 of vertical padding, clipped to
                    // a circle. The padding comes before the size, so the 240 square sits inside
                    // the padding.
                    EditorScreenKt.BitmapImageView(imageBitmap, wheelDescription,
                            CanvasOps.clip(androidx.compose.foundation.layout.LayoutJava.size(androidx.compose.foundation.layout.LayoutJava.padding(modifier,
                            0.0F, verticalPadding, 1), 240), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), null, null, composer, 0, 248);
                    // Index 0 is the hue order and index 1 the brightness order, and the selected
                    // index below maps the Boolean onto them.
                    List options = kotlin.collections.CollectionsKt.listOf(new String[]{Translations.tr("Nach Farbton"), Translations.tr("Nach Helligkeit")});
                    androidx.compose.runtime.MutableState sortByHue = (androidx.compose.runtime.MutableState) body;
                    // Example: sortByHue holding true gives index 0, and false gives 1.
                    int selectedIndex = !((Boolean) sortByHue.getValue()) ? 1 : 0;
                    composer.startReplaceGroup(-852004121);
                    Object rememberedSetter = composer.rememberedValue();
                    // The selection callback is created only when the slot is empty, so it keeps
                    // the state object from the first composition even if another MutableState is
                    // passed later.
                    if (rememberedSetter == empty) {
                        rememberedSetter = new StateCallback(25, sortByHue);
                        composer.updateRememberedValue(rememberedSetter);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedSetter;
                    composer.endReplaceGroup();
                    // The selected index is derived from sortByHue on each composition, so the
                    // selector follows any change to that state.
                    CanvasOps.LabelSelector(options, selectedIndex, onSelect, composer, 384);
                    androidx.compose.ui.Modifier buttonsModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, 0.0F, 14, 0.0F, 0.0F, 13).then(fillMaxWidth);
                    // The buttons are spaced 8 apart, and each takes weight 1, so they split the
                    // remaining width equally.
                    androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.LayoutJava.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int buttonsKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier buttonsRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(buttonsPolicy, composer, setMeasurePolicy);
                    Updaters.set(buttonsLocals, composer, setLocals);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonsKey)) {
                        Updaters.setCompositeKeyHash(buttonsKey, composer, buttonsKey, setCompoundKey);
                    }
                    Updaters.set(buttonsRowModifier, composer, setModifier);
                    String saveLabel = Translations.tr("In Fotos sichern");
                    androidx.compose.ui.text.TextStyle saveStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(15.0F, 600, accentColor, 8), 3);
                    androidx.compose.ui.Modifier saveWeighted = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                    float cornerRadius = 10;
                    // The clip comes before the background, so the fill gets corners of radius 10;
                    // the print button repeats the same chain.
                    androidx.compose.ui.Modifier saveClipped = CanvasOps.clip(saveWeighted, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cornerRadius));
                    androidx.compose.ui.Modifier saveBackground = androidx.compose.foundation.FoundationJava.background(saveClipped, androidx.compose.ui.graphics.ColorKt.Color(4281084974L));
                    androidx.compose.ui.semantics.Role saveRole = Roles.role(0);
                    composer.startReplaceGroup(2077174020);
                    kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) action;
                    // The non-short-circuit | runs both checks on every composition, so each still
                    // records its value in the slot table even when the first already reports a
                    // change.
                    boolean saveChanged = composer.changed(onSave) | composer.changedInstance(bitmap);
                    Object rememberedSave = composer.rememberedValue();
                    if (saveChanged || rememberedSave == empty) {
                        // InvokeWithArg pairs onSave with the bitmap as a no-argument click
                        // handler, rebuilt whenever either of them changes.
                        rememberedSave = new InvokeWithArg(onSave, bitmap, 0);
                        composer.updateRememberedValue(rememberedSave);
                    }
                    kotlin.jvm.functions.Function0 onSaveClick = (kotlin.jvm.functions.Function0) rememberedSave;
                    composer.endReplaceGroup();
                    androidx.compose.material3.Material3Java.Text(saveLabel,
                            androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(saveBackground, false, null, saveRole, onSaveClick, 3), 0.0F,
                            verticalPadding, 1), saveStyle, 0, false, 0, 0, composer, 0, 504);
                    String printLabel = Translations.tr("Drucken \u2026");
                    androidx.compose.ui.text.TextStyle printStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(15.0F, 600, accentColor, 8), 3);
                    androidx.compose.ui.Modifier printClipped = CanvasOps.clip(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cornerRadius));
                    androidx.compose.ui.Modifier printBackground = androidx.compose.foundation.FoundationJava.background(printClipped, androidx.compose.ui.graphics.ColorKt.Color(4281084974L));
                    androidx.compose.ui.semantics.Role printRole = Roles.role(0);
                    composer.startReplaceGroup(2077183717);
                    // Kind 1 stores the print callback in onActionOrOnPrint, so it is cast to
                    // Function1 here, unlike the Function0 cast in kind 0.
                    kotlin.jvm.functions.Function1 onPrint = (kotlin.jvm.functions.Function1) onAction;
                    // Same pattern as the save button: the handler is rebuilt when the callback or
                    // the bitmap changes.
                    boolean printChanged = composer.changed(onPrint) | composer.changedInstance(bitmap);
                    Object rememberedPrint = composer.rememberedValue();
                    if (printChanged || rememberedPrint == empty) {
                        rememberedPrint = new InvokeWithArg(onPrint, bitmap, 1);
                        composer.updateRememberedValue(rememberedPrint);
                    }
                    kotlin.jvm.functions.Function0 onPrintClick = (kotlin.jvm.functions.Function0) rememberedPrint;
                    composer.endReplaceGroup();
                    androidx.compose.material3.Material3Java.Text(printLabel,
                            androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(printBackground, false, null, printRole, onPrintClick, 3), 0.0F,
                            verticalPadding, 1), printStyle, 0, false, 0, 0, composer, 0, 504);
                    // Closes the button row and then the column; together with the header row this
                    // balances the three nodes opened in this branch.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
