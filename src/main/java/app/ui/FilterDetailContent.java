/*
 * Draws a fixed-width menu for one filter slot: a rounded card with the slot name, a summary of
 * its saved steps and three menu buttons, followed by a spacer and a separate cancel button. The
 * apply and save actions are remembered and rebuilt when the matching callback, slotIndex or
 * onDismiss changes. Apply is enabled only when the slot has steps, save only when
 * filterStack.currentFilters() is non-empty, and rename always. Cancel calls onDismiss directly.
 * Two nodes are opened, the outer column and then the card, and the card is closed before the
 * spacer and cancel button are added to the outer column.
 */
package app.ui;

import semantics.Roles;

import app.i18n.Translations;

import java.util.List;

/**
 * Every input is a final field set once in the constructor. Each composition reads the current
 * slot and filter stack through these fields.
 */
public final class FilterDetailContent implements kotlin.jvm.functions.Function2 {
    /**
     * Used in three places: as a key and capture for both remembered actions, and as the direct
     * click handler of the cancel button.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Its name and steps are read on every composition; steps decides the summary, the save label
     * and whether apply is enabled.
     */
    public final Slot slot;
    public final kotlin.jvm.functions.Function1 onApply;
    /**
     * Passed to composer.changed as a key, so a different index rebuilds the apply and save
     * actions.
     */
    public final int slotIndex;
    /**
     * Queried on each composition, so whether save is enabled follows the stack's current filters.
     */
    public final FilterStack filterStack;
    public final kotlin.jvm.functions.Function1 onSave;
    /**
     * Handed to the rename button as is, with no wrapper and no remember block.
     */
    public final kotlin.jvm.functions.Function0 onRename;

    public FilterDetailContent(kotlin.jvm.functions.Function0 onDismiss, Slot slot, kotlin.jvm.functions.Function1 onApply, int slotIndex, FilterStack filterStack,
            kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onRename) {
        this.onDismiss = onDismiss;
        this.slot = slot;
        this.onApply = onApply;
        this.slotIndex = slotIndex;
        this.filterStack = filterStack;
        this.onSave = onSave;
        this.onRename = onRename;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping; any
        // other flag value recomposes the whole menu.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The outer column is fixed at width 300. The card and the cancel button both fill
            // that width.
            androidx.compose.ui.Modifier widthModifier = androidx.compose.foundation.layout.LayoutJava.width(modifier, 300);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, widthModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(columnPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(columnLocals, composer, setLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                Updaters.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Updaters.set(columnMaterialized, composer, setModifier);
            // The 14 is used as the corner radius of both shapes, as the title's top padding and
            // as the summary's bottom padding.
            float cornerRadius = 14;
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cornerRadius);
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(fillElement, shape);
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.FoundationJava.background(clipped, androidx.compose.ui.graphics.ColorKt.Color(4062981166L));
            // The card centres its children horizontally, unlike the outer column, which aligns to
            // the start.
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int cardHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(cardPolicy, composer, setMeasurePolicy);
            Updaters.set(cardLocals, composer, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                Updaters.setCompositeKeyHash(cardHash, composer, cardHash, setHash);
            }
            Updaters.set(cardMaterialized, composer, setModifier);
            Slot currentSlot = slot;
            String name = currentSlot.name;
            long secondaryColor = ColorPalette.secondaryText;
            androidx.compose.ui.text.TextStyle titleStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(13.0F, 600, secondaryColor, 8), 3);
            androidx.compose.material3.Material3Java.Text(name, androidx.compose.foundation.layout.LayoutJava.padding(modifier, 0.0F, cornerRadius, 0.0F, 0.0F, 13),
                    titleStyle, 0, false, 0, 0, composer, 48, 504);
            // The summary is wrapped in a group because only the non-empty branch opens a remember
            // group. That keeps the slots aligned when steps switches between empty and non-empty.
            composer.startReplaceGroup(-235543428);
            List steps = currentSlot.steps;
            boolean noFilters = steps.isEmpty();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            String summary;
            if (noFilters) {
                summary = Translations.tr("Noch keine Filter gesichert");
            } else {
                composer.startReplaceGroup(-235540452);
                Object labelObject = composer.rememberedValue();
                if (labelObject == empty) {
                    // The label mapper has no keys and is created once per slot, because it
                    // captures nothing from this instance.
                    labelObject = new SemanticsLabelAction(3);
                    composer.updateRememberedValue(labelObject);
                }
                kotlin.jvm.functions.Function1 labelMapper = (kotlin.jvm.functions.Function1) labelObject;
                composer.endReplaceGroup();
                // The separator has no prefix or postfix. A limit of -1 means no truncation, so
                // the "..." argument is never used. Three steps give three mapped labels and two
                // separators.
                summary = kotlin.collections.CollectionsKt.joinToString(steps, " \u2192 ", "", "", -1, "...", labelMapper);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle summaryStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(13.0F, 400, secondaryColor, 8), 3);
            float horizontalPadding = 16;
            androidx.compose.material3.Material3Java.Text(summary, androidx.compose.foundation.layout.LayoutJava.padding(modifier, horizontalPadding, 2,
                    horizontalPadding, cornerRadius), summaryStyle, 0, false, 0, 0, composer, 0, 504);
            String applyLabel = Translations.tr("Auf dieses Bild anwenden");
            // Applying needs at least one saved step, so an empty slot shows the apply button
            // disabled.
            boolean canApply = !steps.isEmpty();
            composer.startReplaceGroup(-235531538);
            kotlin.jvm.functions.Function1 applyCallback = onApply;
            boolean applyChanged = composer.changed(applyCallback);
            int index = slotIndex;
            // All three changed calls run because of the non-short-circuit |. A change to onApply,
            // slotIndex or onDismiss rebuilds the apply action.
            boolean indexChanged = applyChanged | composer.changed(index);
            kotlin.jvm.functions.Function0 dismiss = onDismiss;
            boolean applyActionChanged = indexChanged | composer.changed(dismiss);
            Object applyObject = composer.rememberedValue();
            if (applyActionChanged || applyObject == empty) {
                applyObject = new SequentialAction(applyCallback, index, dismiss, 0);
                composer.updateRememberedValue(applyObject);
            }
            kotlin.jvm.functions.Function0 applyAction = (kotlin.jvm.functions.Function0) applyObject;
            composer.endReplaceGroup();
            FilterPanelParts.menuButton(applyLabel, canApply, applyAction, composer, 0);
            // An empty slot offers to save into it, and a filled slot offers to replace its steps.
            // Both labels go through translation.
            String saveLabel = steps.isEmpty() ? Translations.tr("Aktuelle Filter hier sichern")
                    : Translations.tr("Mit aktuellen Filtern ersetzen");
            // Saving needs filters in the current stack. This check is independent of whether the
            // slot already has steps.
            boolean canSave = !filterStack.currentFilters().isEmpty();
            composer.startReplaceGroup(-235525491);
            kotlin.jvm.functions.Function1 saveCallback = onSave;
            // The save action uses the same three-key rule as apply. It is built with the final
            // argument 1 instead of 0 and shares the index and dismiss values.
            boolean saveChanged = composer.changed(saveCallback) | composer.changed(index) | composer.changed(dismiss);
            Object saveObject = composer.rememberedValue();
            if (saveChanged || saveObject == empty) {
                saveObject = new SequentialAction(saveCallback, index, dismiss, 1);
                composer.updateRememberedValue(saveObject);
            }
            kotlin.jvm.functions.Function0 saveAction = (kotlin.jvm.functions.Function0) saveObject;
            composer.endReplaceGroup();
            FilterPanelParts.menuButton(saveLabel, canSave, saveAction, composer, 0);
            // Rename is always enabled and receives onRename unwrapped, so it does not pass
            // through onDismiss the way apply and save do.
            FilterPanelParts.menuButton(Translations.tr("Umbenennen"), true, onRename, composer, 48);
            // Closes the card. The spacer and cancel button that follow are children of the outer
            // column, below the card.
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.LayoutJava.height(modifier, 8), composer, 0);
            String cancelLabel = Translations.tr("Abbrechen");
            androidx.compose.ui.text.TextStyle cancelStyle = androidx.compose.ui.text.TextJava.withTextAlign(UiComponents.createDefaultTextStyle(19.0F, 600, ColorPalette.accent, 8), 3);
            // fillElement is reused and clipped to a new shape of the same radius, so the cancel
            // button matches the card's width and corners.
            androidx.compose.ui.Modifier cancelClip = androidx.compose.ui.draw.ClipKt.clip(fillElement, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cornerRadius));
            // Padding is chained after clickable, so the 15 of vertical padding lies inside the
            // tappable area. The background is applied before clickable, so the whole tinted
            // button responds to taps.
            androidx.compose.material3.Material3Java.Text(cancelLabel,
                    androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.FoundationJava.background(cancelClip, androidx.compose.ui.graphics.ColorKt.Color(4062981166L)), false, null, Roles.role(0), dismiss, 3), 0.0F, 15, 1), cancelStyle, 0, false, 0, 0,
                    composer, 0, 504);
            // Closes the outer column opened at the start of the body, after which both the
            // skipped and the composed paths return Unit.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
