/*
 * Supplies the body of a settings sheet as a composable lambda that takes a Composer and change
 * flags. It emits a row with the crop title and a two-option selector, then a divider, then a row
 * with the overlay title and a toggle, then another divider. Last comes a full-width clickable
 * reset text. The current fill and overlay choices come in as constructor values, and user changes
 * go out only through the three callbacks, so the caller owns the state and recomposes with new
 * values.
 */
package app.ui;

import semantics.Roles;

import app.camera.overlay.CanvasOps;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.render.ImageUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.i18n.Translations;
import androidx.compose.material3.Material3Java;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

public final class OverlaySettingsPanel implements Function2 {
    public final Function1 onFillChanged;
    public final Function1 onShowOverlayChange;
    public final Function0 onResetCamera;
    public final boolean fillFull;
    public final boolean showOverlay;

    public final boolean overlayAllowed;

    public OverlaySettingsPanel(Function0 onResetCamera, boolean fillFull, Function1 onFillChanged, boolean showOverlay, boolean overlayAllowed, Function1 onShowOverlayChange) {
        this.onResetCamera = onResetCamera;
        this.fillFull = fillFull;
        this.onFillChanged = onFillChanged;
        this.showOverlay = showOverlay;
        this.overlayAllowed = overlayAllowed;
        this.onShowOverlayChange = onShowOverlayChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When the low two flag bits equal 2, the caller reports no changed arguments. If the
        // composer also allows skipping, the whole body is skipped; otherwise it composes.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            float horizontalPadding = 16;
            // One full-width modifier is shared by both rows and the reset text. Each adds its own
            // vertical padding of 10, 8 or 12 beside the horizontal 16.
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // crop mode row
            Modifier cropRowModifier = androidx.compose.foundation.layout.LayoutJava.padding(fillElement, horizontalPadding, 10);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy cropRowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
            int cropKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap cropLocals = composer.getCurrentCompositionLocalMap();
            Modifier cropMaterialized = ComposedModifierKt.materializeModifier(composer, cropRowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Each row is emitted as a layout node by the same sequence. It starts a reusable
            // node, creates it on first insertion or reuses the existing one, then sets the
            // measure policy, composition locals, key hash and modifier before the children.
            // endNode closes the node, so the start and end calls must stay paired.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(cropRowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(cropLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when the stored value differs,
            // which avoids a node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cropKeyHash))) {
                Updaters.setCompositeKeyHash(cropKeyHash, composer, cropKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(cropMaterialized, composer, setModifier);
            String cropTitle = Translations.tr("Ausschnitt");
            TextStyle cropTitleStyle = UiComponents.createDefaultTextStyle(17.0f, 0, 0L, 14);
            // The title takes weight 1 with fill, so it spans the free width and pushes the
            // selector to the end of the row.
            Material3Java.Text(cropTitle, RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), cropTitleStyle, 0, false, 0, 0, composer, 0, 504);
            List<String> options = CollectionsKt.listOf(new String[]{Translations.tr("Füllen"), Translations.tr("Ganzes Bild")});
            // Index 0 is the fill option, so fillFull true selects index 0 and false selects index
            // 1.
            int selectedIndex = !this.fillFull ? 1 : 0;
            composer.startReplaceGroup(-42341165);
            Function1 fillCallback = this.onFillChanged;
            boolean callbackChanged = composer.changed(fillCallback);
            Object rememberedMapper = composer.rememberedValue();
            // The mapper is kept across recompositions and rebuilt only when onFillChanged is a
            // different object or nothing is stored yet. ValueMapper kind 0 reports index == 0, so
            // choosing the first option sends true.
            if (callbackChanged || rememberedMapper == Composer.Companion.getEmpty()) {
                rememberedMapper = new ValueMapper(fillCallback, 0);
                composer.updateRememberedValue(rememberedMapper);
            }
            Function1 selectionHandler = (Function1) rememberedMapper;
            composer.endReplaceGroup();
            CanvasOps.LabelSelector(options, selectedIndex, selectionHandler, composer, 0);
            composer.endNode();
            CanvasOps.Divider(composer, 0);
            // overlay toggle row
            Modifier overlayRowModifier = androidx.compose.foundation.layout.LayoutJava.padding(fillElement, horizontalPadding, 8);
            // The second row reuses the arrangement, alignment, node factory and setters from the
            // first row, with only its own measure policy, locals and modifier.
            MeasurePolicy overlayRowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
            int overlayKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(overlayRowPolicy, composer, setMeasurePolicy);
            Updaters.set(overlayLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(overlayKeyHash))) {
                Updaters.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
            }
            Updaters.set(overlayMaterialized, composer, setModifier);
            String overlayTitle = Translations.tr("Vorlage einblenden");
            boolean overlayShown = this.showOverlay;
            // The title uses the foreground colour while the overlay is shown and the secondary
            // text colour while it is hidden.
            TextStyle overlayTitleStyle = UiComponents.createDefaultTextStyle(17.0f, 400, overlayShown ? ColorPalette.foreground : ColorPalette.secondaryText, 8);
            Material3Java.Text(overlayTitle, RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), overlayTitleStyle, 0, false, 0, 0, composer, 0, 504);
            // The toggle's first argument is true only when the overlay is both allowed and shown.
            // Changes go straight to onShowOverlayChange without a remembered wrapper.
            CanvasOps.ToggleRow(this.overlayAllowed && overlayShown, overlayShown, Translations.tr("Vorlage einblenden"), this.onShowOverlayChange, composer, 0, 0);
            composer.endNode();
            CanvasOps.Divider(composer, 0);
            // reset camera action
            String resetTitle = Translations.tr("Kamerabild zurücksetzen");
            TextStyle resetStyle = UiComponents.createDefaultTextStyle(17.0f, 400, ColorPalette.accent, 8);
            // The whole-width reset text is clickable and calls the supplied onResetCamera.
            Material3Java.Text(resetTitle, androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(fillElement, false, null, Roles.role(0), this.onResetCamera, 3), horizontalPadding, 12), resetStyle, 0, false, 0, 0, composer, 0, 504);
        } else {
            // Skipping keeps the previous output of this group unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
