/*
 * Builds the colour picker sheet as a composable body: a rounded, padded column holding a header
 * row with a title and a done action, a two-label tab selector, then either a 10 by 12 swatch grid
 * or three HSV sliders, and finally a before/after preview strip. The picked colour lives in the
 * shared selectedColor state, which the grid swatches, the sliders, the done action and the right
 * preview half all use. selectedTab decides which editor is shown. Nodes and groups are emitted in
 * strict start/end pairs, so every startReusableNode and startReplaceGroup must be closed by its
 * matching end call in the same order, or the composer's slot table gets out of step.
 */
package app.ui;

import semantics.Roles;

import app.i18n.Translations;
import android.graphics.Color;


import java.util.List;

/**
 * Composable lambda that takes the composer and the change flags, keeps no state beyond the six
 * references it is built with, and returns Unit after emitting the sheet.
 */
public final class ColorPickerSheetContent implements kotlin.jvm.functions.Function2 {
    /**
     * HSV components read by the sliders: index 0 is hue in degrees (divided by 360 below), and 1
     * and 2 are passed to their sliders unscaled; every slider callback gets this same array
     * instance.
     */
    public final float[] hsv;
    /**
     * Used only to build the done action, together with onDismiss; a new instance of either causes
     * that action to be rebuilt.
     */
    public final kotlin.jvm.functions.Function1 onColorConfirmed;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Holds the picked colour as a packed ARGB int, read through Number.intValue; each swatch
     * compares against it for the selection border, and the right preview half paints it.
     */
    public final androidx.compose.runtime.MutableState selectedColor;
    /**
     * Index of the active tab: 0 shows the swatch grid, and any other value shows the sliders.
     */
    public final androidx.compose.runtime.MutableState selectedTab;
    /**
     * Colour before editing, painted in the left preview half; it is fixed for the life of this
     * instance.
     */
    public final int originalColor;

    /**
     * Keeps the given references; the hsv array is not copied, so writes to it from elsewhere are
     * seen here.
     */
    public ColorPickerSheetContent(float[] hsv, kotlin.jvm.functions.Function1 onColorConfirmed, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.MutableState selectedColor,
            androidx.compose.runtime.MutableState selectedTab, int originalColor) {
        this.hsv = hsv;
        this.onColorConfirmed = onColorConfirmed;
        this.onDismiss = onDismiss;
        this.selectedColor = selectedColor;
        this.selectedTab = selectedTab;
        this.originalColor = originalColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two change bits equal 2 and the composer allows skipping, nothing this body
        // depends on is reported as changed, so the whole group is skipped and the previous UI
        // stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Empty modifier used as the base for the child modifiers below.
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float padding = 16;
            // The same 16 is used for both the corner radius and the inner padding.
            androidx.compose.foundation.shape.RoundedCornerShape sheetShape = androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(padding);
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(fillMaxWidth, sheetShape);
            // The order matters: clipping comes first so the background fills only the rounded
            // shape, and padding comes last so the content sits 16 inside the coloured area.
            androidx.compose.ui.Modifier sheetModifier = androidx.compose.foundation.layout.LayoutJava.padding(
                    androidx.compose.foundation.FoundationJava.background(clippedModifier, androidx.compose.ui.graphics.ColorKt.Color(4280032286L)), padding);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Horizontal alignStart = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The key hash, composition locals and materialised modifier are captured before the
            // node starts, because the setters below apply them to the new or reused node.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sheetModifier);
            // One node constructor serves the outer column, header, tabs box and grid column.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the node already at
            // this slot is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(columnPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(columnLocals, composer, setLocals);
            kotlin.jvm.functions.Function2 setCompositeHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // value remembered for this slot, which avoids a redundant write on ordinary
            // recompositions.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                Updaters.setCompositeKeyHash(columnHash, composer, columnHash, setCompositeHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Updaters.set(columnModifier, composer, setModifier);
            androidx.compose.ui.Alignment.Vertical alignCenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The header row centres its items vertically.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangementStart, alignCenterVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(headerPolicy, composer, setMeasurePolicy);
            Updaters.set(headerLocals, composer, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                Updaters.setCompositeKeyHash(headerHash, composer, headerHash, setCompositeHash);
            }
            Updaters.set(headerModifier, composer, setModifier);
            String title = Translations.tr("Farben");
            androidx.compose.ui.text.TextStyle titleStyle = UiComponents.createDefaultTextStyle(17.0F, 600, 0L, 12);
            // Weight 1 lets the title take all the space the done label does not use, which pushes
            // the label to the end of the row.
            androidx.compose.material3.Material3Java.Text(title, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), titleStyle, 0, false, 0, 0, composer, 0, 504);
            String doneLabel = Translations.tr("Fertig");
            androidx.compose.ui.text.TextStyle doneStyle = UiComponents.createDefaultTextStyle(17.0F, 600, ColorPalette.accent, 8);
            androidx.compose.ui.semantics.Role buttonRole = Roles.role(0);
            // The group keys passed to startReplaceGroup must stay stable and unique per call
            // site, since the remembered lambdas below are matched by position within these
            // groups.
            composer.startReplaceGroup(1219723659);
            boolean confirmChanged = composer.changed(onColorConfirmed);
            boolean changed = confirmChanged | composer.changed(onDismiss);
            Object doneAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The done action is rebuilt when either callback instance changes or nothing is
            // remembered yet; selectedColor is not compared, so the remembered action keeps the
            // state object it was built with.
            if (changed || doneAction == empty) {
                doneAction = new StateUpdateAction(onColorConfirmed, onDismiss, selectedColor, 2);
                composer.updateRememberedValue(doneAction);
            }
            kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) doneAction;
            composer.endReplaceGroup();
            // Clickable is applied before the 4 of padding, so the padded area around the label
            // also responds to taps.
            androidx.compose.material3.Material3Java.Text(doneLabel, androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(modifier, false, null, buttonRole, onDone, 3), 4),
                    doneStyle, 0, false, 0, 0, composer, 0, 504);
            // Closes the header row.
            composer.endNode();
            androidx.compose.ui.Modifier tabsModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, 0.0F, 10, 1);
            // This box wraps the tab selector and places its content at the top start.
            androidx.compose.ui.layout.MeasurePolicy tabsPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int tabsHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier tabsNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(tabsPolicy, composer, setMeasurePolicy);
            Updaters.set(tabsLocals, composer, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), tabsHash)) {
                Updaters.setCompositeKeyHash(tabsHash, composer, tabsHash, setCompositeHash);
            }
            Updaters.set(tabsNodeModifier, composer, setModifier);
            // There are two labels; the branch below shows the grid when the index is 0 and the
            // sliders otherwise.
            List tabLabels = kotlin.collections.CollectionsKt.listOf(new String[]{Translations.tr("Raster"), Translations.tr("Regler")});
            int tabIndex = ((Number) selectedTab.getValue()).intValue();
            composer.startReplaceGroup(1219728921);
            Object tabAction = composer.rememberedValue();
            // Only an empty slot is checked, so the tab callback is created once and then reused
            // on every later composition.
            if (tabAction == empty) {
                tabAction = new StateCallback(24, selectedTab);
                composer.updateRememberedValue(tabAction);
            }
            kotlin.jvm.functions.Function1 onTabSelected = (kotlin.jvm.functions.Function1) tabAction;
            composer.endReplaceGroup();
            app.camera.overlay.CanvasOps.LabelSelector(tabLabels, tabIndex, onTabSelected, composer, 384);
            composer.endNode();
            int currentTab = ((Number) selectedTab.getValue()).intValue();
            androidx.compose.ui.Alignment.Vertical alignTop = androidx.compose.ui.Alignment.Companion.getTop();
            // Each branch has its own replace group key, so switching tabs drops one branch's
            // slots and inserts the other's instead of reusing mismatched nodes.
            if (currentTab == 0) {
                composer.startReplaceGroup(-282991627);
                // The grid column spans the full width and is clipped to corners of radius 8.
                androidx.compose.ui.Modifier gridModifier = androidx.compose.ui.draw.ClipKt.clip(fillMaxWidth, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(8));
                androidx.compose.ui.layout.MeasurePolicy gridPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                int gridHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier gridNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, gridModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(gridPolicy, composer, setMeasurePolicy);
                Updaters.set(gridLocals, composer, setLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), gridHash)) {
                    Updaters.setCompositeKeyHash(gridHash, composer, gridHash, setCompositeHash);
                }
                Updaters.set(gridNodeModifier, composer, setModifier);
                composer.startReplaceGroup(1219737191);
                // Ten rows of twelve swatches, 120 boxes in all, are emitted in a fixed order on
                // each pass so that their slots line up by position.
                for (int row = 0; row < 10; row++) {
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignTop, composer, 0);
                    int rowHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(rowPolicy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updaters.set(rowLocals, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 rowSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        Updaters.setCompositeKeyHash(rowHash, composer, rowHash, rowSetHash);
                    }
                    Updaters.set(rowModifier, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(1701873249);
                    for (int column = 0; column < 12; column++) {
                        // The first row is a grayscale ramp; the others raise saturation, then lower brightness.
                        float value = 1.0F;
                        int color;
                        if (row == 0) {
                            // Value starts at 1 in column 0 and drops by 1/11 per column to 0 in
                            // column 11, with hue and saturation at 0.
                            color = Color.HSVToColor(new float[]{0.0F, 0.0F, 1.0F - column / 11.0F});
                        } else {
                            // Hue steps 30 degrees per column, covering 0 to 330 across the twelve
                            // columns.
                            float hue = column * 30.0F;
                            // Rows 1 to 4 get saturation 0.25, 0.5, 0.75 and 1 at full brightness.
                            float saturation = row <= 4 ? row / 4.0F : 1.0F;
                            if (row > 4) {
                                // Rows 5 to 9 keep full saturation and lower the value by 1/6.5
                                // per row: row 5 gives about 0.846 and row 9 about 0.231.
                                value = 1.0F - (row - 4) / 6.5F;
                            }
                            color = Color.HSVToColor(new float[]{hue, saturation, value});
                        }
                        // Weight 1 gives each of the twelve swatches in a row an equal share of
                        // the width, at a height of 22.
                        androidx.compose.ui.Modifier swatchSize = androidx.compose.foundation.layout.LayoutJava.height(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), 22);
                        // Only a swatch whose packed int exactly equals the selected colour gets
                        // the 2-wide white border; every other swatch gets width 0.
                        androidx.compose.ui.Modifier swatchModifier = androidx.compose.foundation.FoundationJava.border(androidx.compose.foundation.FoundationJava.background(swatchSize, androidx.compose.ui.graphics.ColorKt.Color(color)),
                                color == ((Number) selectedColor.getValue()).intValue() ? 2.0f : 0, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        androidx.compose.ui.semantics.Role swatchRole = Roles.role(0);
                        composer.startReplaceGroup(1701889280);
                        // color depends only on row and column, so it is the same at a given slot
                        // on every pass, and the click action built from it is created once and
                        // then reused.
                        boolean colorChanged = composer.changed(color);
                        Object swatchAction = composer.rememberedValue();
                        if (colorChanged || swatchAction == empty) {
                            swatchAction = new IndexStateSetter(color, selectedColor, 4);
                            composer.updateRememberedValue(swatchAction);
                        }
                        kotlin.jvm.functions.Function0 onSwatchClick = (kotlin.jvm.functions.Function0) swatchAction;
                        composer.endReplaceGroup();
                        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.FoundationJava.clickable(swatchModifier, false, null, swatchRole, onSwatchClick, 3), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes this row's node before the next row starts.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Closes the grid column and then the grid branch group, in that order.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-282115040);
                String hueLabel = Translations.tr("Farbton");
                float[] hsvValues = hsv;
                // Hue is stored in degrees but the slider takes a fraction, so 180 degrees becomes
                // 0.5.
                float hueFraction = hsvValues[0] / 360.0F;
                composer.startReplaceGroup(-840382810);
                // changedInstance compares by identity, so the callback is rebuilt only for a
                // different array, not when values inside the same array change.
                boolean hueChanged = composer.changedInstance(hsvValues);
                Object hueAction = composer.rememberedValue();
                if (hueChanged || hueAction == empty) {
                    // Each of the three slider callbacks gets the same array and selectedColor,
                    // plus the index of the component its slider shows: 0 here, then 1 and 2
                    // below.
                    hueAction = new HsvColorSetter(hsvValues, selectedColor, 0);
                    composer.updateRememberedValue(hueAction);
                }
                kotlin.jvm.functions.Function1 onHueChange = (kotlin.jvm.functions.Function1) hueAction;
                composer.endReplaceGroup();
                ControlsKt.SliderRow(hueLabel, hueFraction, onHueChange, composer, 0);
                String saturationLabel = Translations.tr("Sättigung");
                // Saturation and brightness go to their sliders unscaled, unlike hue.
                float saturation = hsvValues[1];
                composer.startReplaceGroup(-840379265);
                boolean saturationChanged = composer.changedInstance(hsvValues);
                Object saturationAction = composer.rememberedValue();
                if (saturationChanged || saturationAction == empty) {
                    saturationAction = new HsvColorSetter(hsvValues, selectedColor, 1);
                    composer.updateRememberedValue(saturationAction);
                }
                kotlin.jvm.functions.Function1 onSaturationChange = (kotlin.jvm.functions.Function1) saturationAction;
                composer.endReplaceGroup();
                ControlsKt.SliderRow(saturationLabel, saturation, onSaturationChange, composer, 0);
                String brightnessLabel = Translations.tr("Helligkeit");
                float brightness = hsvValues[2];
                composer.startReplaceGroup(-840375905);
                boolean brightnessChanged = composer.changedInstance(hsvValues);
                Object brightnessAction = composer.rememberedValue();
                if (brightnessChanged || brightnessAction == empty) {
                    brightnessAction = new HsvColorSetter(hsvValues, selectedColor, 2);
                    composer.updateRememberedValue(brightnessAction);
                }
                kotlin.jvm.functions.Function1 onBrightnessChange = (kotlin.jvm.functions.Function1) brightnessAction;
                composer.endReplaceGroup();
                ControlsKt.SliderRow(brightnessLabel, brightness, onBrightnessChange, composer, 0);
                composer.endReplaceGroup();
            }
            // The preview strip is a full-width row 56 high with corners of radius 12, placed
            // below whichever editor is shown.
            androidx.compose.ui.Modifier previewModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.LayoutJava.height(androidx.compose.foundation.layout.LayoutJava.padding(modifier,
                    0.0F, 14, 0.0F, 0.0F, 13).then(fillMaxWidth), 56), androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(12));
            androidx.compose.ui.layout.MeasurePolicy previewPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignTop, composer, 0);
            int previewHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier previewNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, previewModifier);
            kotlin.jvm.functions.Function0 previewFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(previewFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 previewSetPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(previewPolicy, composer, previewSetPolicy);
            kotlin.jvm.functions.Function2 previewSetLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(previewLocals, composer, previewSetLocals);
            kotlin.jvm.functions.Function2 previewSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), previewHash)) {
                Updaters.setCompositeKeyHash(previewHash, composer, previewHash, previewSetHash);
            }
            kotlin.jvm.functions.Function2 previewSetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Updaters.set(previewNodeModifier, composer, previewSetModifier);
            androidx.compose.ui.Modifier weighted = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
            // This uses fillMaxSize, so each half fills the strip's height as well as its weighted
            // width.
            androidx.compose.ui.Modifier fillMaxHeight = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Weight 1 on both halves splits the strip evenly between before and after.
            androidx.compose.ui.Modifier beforeFill = weighted.then(fillMaxHeight);
            // The left half always shows originalColor, so it stays fixed while the picked colour
            // changes.
            int beforeColor = originalColor;
            androidx.compose.ui.Modifier beforeModifier = androidx.compose.foundation.FoundationJava.background(beforeFill, androidx.compose.ui.graphics.ColorKt.Color(beforeColor));
            // The label sits at the bottom start of the left half; the right half uses bottom end.
            androidx.compose.ui.layout.MeasurePolicy beforePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomStart(), false);
            int beforeHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap beforeLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier beforeNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, beforeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(previewFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(beforePolicy, composer, previewSetPolicy);
            Updaters.set(beforeLocals, composer, previewSetLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), beforeHash)) {
                Updaters.setCompositeKeyHash(beforeHash, composer, beforeHash, previewSetHash);
            }
            Updaters.set(beforeNodeModifier, composer, previewSetModifier);
            String beforeLabel = Translations.tr("Vorher");
            // Label colour is picked from the first component returned by colorToLab for the
            // background colour: above 60 it uses one fixed colour, otherwise the other, so the
            // text stays readable on light and dark swatches.
            androidx.compose.ui.text.TextStyle beforeStyle = UiComponents.createDefaultTextStyle(12.0F, 600, app.render.ImageUtils.colorToLab(beforeColor)[0] > 60.0 ? androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L) : androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 8);
            float labelPadding = 8;
            androidx.compose.material3.Material3Java.Text(beforeLabel, androidx.compose.foundation.layout.LayoutJava.padding(modifier, labelPadding), beforeStyle, 0, false, 0, 0,
                    composer, 48, 504);
            // Closes the left half.
            composer.endNode();
            androidx.compose.ui.Modifier afterFill = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true).then(fillMaxHeight);
            // The right half reads selectedColor here, so it shows the current pick on each
            // recomposition.
            androidx.compose.ui.Modifier afterModifier = androidx.compose.foundation.FoundationJava.background(afterFill, androidx.compose.ui.graphics.ColorKt.Color(((Number) selectedColor.getValue()).intValue()));
            androidx.compose.ui.layout.MeasurePolicy afterPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomEnd(), false);
            int afterHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap afterLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier afterNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, afterModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(previewFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(afterPolicy, composer, previewSetPolicy);
            Updaters.set(afterLocals, composer, previewSetLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), afterHash)) {
                Updaters.setCompositeKeyHash(afterHash, composer, afterHash, previewSetHash);
            }
            Updaters.set(afterNodeModifier, composer, previewSetModifier);
            String afterLabel = Translations.tr("Nachher");
            // The same lightness rule as the left label is applied to the selected colour, so this
            // label switches between its two colours as the pick crosses 60.
            androidx.compose.ui.text.TextStyle afterStyle = UiComponents.createDefaultTextStyle(12.0F, 600,
                    app.render.ImageUtils.colorToLab(((Number) selectedColor.getValue()).intValue())[0] > 60.0 ? androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L) : androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 8);
            androidx.compose.material3.Material3Java.Text(afterLabel, androidx.compose.foundation.layout.LayoutJava.padding(modifier, labelPadding), afterStyle, 0, false, 0, 0,
                    composer, 48, 504);
            // Closes the right half, then the preview row, then the outer column; dropping or
            // reordering any of these three would unbalance the node tree.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        // Returns Unit whether the body was skipped or emitted.
        return kotlin.Unit.INSTANCE;
    }
}
