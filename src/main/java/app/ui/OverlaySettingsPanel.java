package app.ui;

import androidx.compose.foundation.layout.FillElement;
import canvas.CanvasOps;
import checks.Intrinsics;
import collections.ListOps;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import app.render.ImageUtils;
import layouts.Arrangements;
import layouts.HorizontalArrangement;
import layouts.RowMeasurePolicy;
import layouts.RowWeights;
import layouts.Rows;
import modifier.Alignments;
import modifier.ComposedModifier;
import modifier.EmptyModifier;
import modifier.Modifier;
import modifier.VerticalAlignment;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.Updater;
import semantics.SemanticsRole;
import shared.Helpers;
import strings.ResultKt;
import text.Texts;
import typography.TextStyle;

import java.util.List;

/**
 * Settings panel with three parts separated by dividers: a crop mode row, an overlay toggle row
 * and a clickable camera-reset line.
 */
public final class OverlaySettingsPanel implements Function2 {
    public final Function1 onFillChanged;
    public final Function1 onResetOverlay;
    public final Function0 interactionSource;
    public final boolean fillFull;
    public final boolean showOverlay;

    public final boolean overlayAllowed;

    public OverlaySettingsPanel(Function0 interactionSource, boolean fillFull, Function1 onFillChanged, boolean showOverlay, boolean overlayAllowed, Function1 onResetOverlay) {
        this.interactionSource = interactionSource;
        this.fillFull = fillFull;
        this.onFillChanged = onFillChanged;
        this.showOverlay = showOverlay;
        this.overlayAllowed = overlayAllowed;
        this.onResetOverlay = onResetOverlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Content is composed unless the flags say nothing changed and the composer allows
        // skipping.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float horizontalPadding = 16;
            FillElement fillElement = androidx.compose.foundation.layout.b_2.a;
            // crop mode row
            Modifier cropRowModifier = androidx.compose.foundation.layout.b_2.h(fillElement, horizontalPadding, 10);
            VerticalAlignment rowAlignment = Alignments.ROW_CENTER;
            HorizontalArrangement arrangement = Arrangements.START;
            RowMeasurePolicy cropRowPolicy = Rows.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
            int cropKeyHash = composer.compoundKeyHash;
            CompositionLocalMap cropLocals = composer.currentCompositionLocalMap();
            Modifier cropMaterialized = ComposedModifier.materialize(composer, cropRowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(cropRowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(cropLocals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is set only on insertion or when the remembered hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cropKeyHash))) {
                Helpers.setCompositeKeyHash(cropKeyHash, composer, cropKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(cropMaterialized, composer, setModifier);
            String cropTitle = ResultKt.format("Ausschnitt");
            TextStyle cropTitleStyle = TextStyles.textStyle(17.0f, 0, 0L, 14);
            Texts.text(cropTitle, RowWeights.fill(modifier), cropTitleStyle, 0, false, 0, 0, composer, 0, 504);
            List<String> options = ListOps.listOf(new String[]{ResultKt.format("Füllen"), ResultKt.format("Ganzes Bild")});
            // Index 0 is "Füllen" and stands for fillFull; ValueMapper turns index 0 back into
            // true.
            int selectedIndex = !this.fillFull ? 1 : 0;
            composer.startReplaceGroup(-42341165);
            Function1 fillCallback = this.onFillChanged;
            boolean callbackChanged = composer.changed(fillCallback);
            Object rememberedMapper = composer.rememberedValue();
            // The mapper is rebuilt only when the callback changes or nothing is remembered yet.
            if (callbackChanged || rememberedMapper == ComposerEmpty.EMPTY) {
                rememberedMapper = new ValueMapper(fillCallback, 0);
                composer.updateRememberedValue(rememberedMapper);
            }
            Function1 selectionHandler = (Function1) rememberedMapper;
            composer.end(false);
            CanvasOps.segmentedControl(options, selectedIndex, selectionHandler, composer, 0);
            // Closes the crop row node.
            composer.end(true);
            CanvasOps.divider(composer, 0);
            // overlay toggle row
            Modifier overlayRowModifier = androidx.compose.foundation.layout.b_2.h(fillElement, horizontalPadding, 8);
            RowMeasurePolicy overlayRowPolicy = Rows.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
            int overlayKeyHash = composer.compoundKeyHash;
            CompositionLocalMap overlayLocals = composer.currentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifier.materialize(composer, overlayRowModifier);
            // The node factory and setters from the crop row are reused for the second row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(overlayRowPolicy, composer, setMeasurePolicy);
            Updater.set(overlayLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(overlayKeyHash))) {
                Helpers.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
            }
            Updater.set(overlayMaterialized, composer, setModifier);
            String overlayTitle = ResultKt.format("Vorlage einblenden");
            boolean overlayShown = this.showOverlay;
            // The title colour follows showOverlay.
            TextStyle overlayTitleStyle = TextStyles.textStyle(17.0f, 400, overlayShown ? ThemeColors.ACTIVE : ThemeColors.INACTIVE, 8);
            Texts.text(overlayTitle, RowWeights.fill(modifier), overlayTitleStyle, 0, false, 0, 0, composer, 0, 504);
            // The switch appears checked only when the overlay is both allowed and shown.
            CanvasOps.toggleSwitch(this.overlayAllowed && overlayShown, overlayShown, ResultKt.format("Vorlage einblenden"), this.onResetOverlay, composer, 0, 0);
            composer.end(true);
            CanvasOps.divider(composer, 0);
            // reset camera action
            String resetTitle = ResultKt.format("Kamerabild zurücksetzen");
            TextStyle resetStyle = TextStyles.textStyle(17.0f, 400, ThemeColors.ACCENT, 8);
            // The whole-width reset text is clickable and uses the supplied interaction source.
            Texts.text(resetTitle, androidx.compose.foundation.layout.b_2.h(ImageUtils.clickable(fillElement, false, null, new SemanticsRole(0), this.interactionSource, 3), horizontalPadding, 12), resetStyle, 0, false, 0, 0, composer, 0, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
