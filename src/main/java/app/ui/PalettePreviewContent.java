/*
 * Draws either the source bitmap or the palette preview inside a BoxWithConstraints, fitted to the
 * box, with zoom and pan applied through a graphics layer. The box limits give maxWidth and
 * maxHeight, and from them a cell size at which the whole source grid fits. zoomState and
 * offsetState are shared by the layer block, the gesture block and the tap handler, so a gesture
 * changes both what is drawn and how a later tap is mapped. When the original is shown, a hint bar
 * is drawn over the top of the image.
 */
package app.ui;

import app.i18n.Translations;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import app.editor.EditorScreenKt;
import app.state.StateValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Zeigt Original oder Palettenvorschau mit Zoom/Verschieben; Antippen waehlt bzw. uebernimmt eine Farbe.
public final class PalettePreviewContent implements Function3 {
    /**
     * source supplies the grid size for the fit scale and is handed to the tap handler; original
     * is the bitmap shown whenever the preview is not used.
     */
    public final ArgbImage source;
    public final Bitmap original;
    public final MutableState showOriginal;
    public final MutableState previewBitmap;
    public final MutableState zoomState;
    public final MutableState offsetState;
    public final MutableState paletteState;
    public final MutableState selectedIndexState;

    public PalettePreviewContent(ArgbImage source, Bitmap original, MutableState showOriginal, MutableState previewBitmap, MutableState zoomState, MutableState offsetState, MutableState paletteState, MutableState selectedIndexState) {
        this.source = source;
        this.original = original;
        this.showOriginal = showOriginal;
        this.previewBitmap = previewBitmap;
        this.zoomState = zoomState;
        this.offsetState = offsetState;
        this.paletteState = paletteState;
        this.selectedIndexState = selectedIndexState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object boxScopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) boxScopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // If the caller left the bits in mask 6 unset, the box scope is compared here: 4 means it
        // changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body is skipped only when (changed & 19) == 18, meaning the 16 and 2 bits are set
        // and the 1 bit is clear, and the composer allows skipping. For example, changed 16 with
        // an unchanged scope becomes 18 and skips.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The constraints come from the BoxWithConstraints scope, so maxWidth and maxHeight
            // are the area the image is fitted into.
            long constraints = unit.Constraints.of((androidx.compose.foundation.layout.BoxWithConstraintsScope) boxScope);
            float maxWidth = unit.Constraints.maxWidth(constraints);
            float maxHeight = unit.Constraints.maxHeight(constraints);
            // This is the largest per-pixel size at which the grid fits both ways. A 400 by 300
            // area and a 100 by 50 source give min(4.0, 6.0) = 4.0.
            float cellSize = Math.min(maxWidth / this.source.width, maxHeight / this.source.height);
            MutableState originalState = this.showOriginal;
            // Ohne fertige Vorschau bleibt das Quellbild sichtbar.
            Bitmap shownBitmap = this.original;
            // The preview is used only when the original flag is off and a preview bitmap exists.
            if (!StateValues.readBoolean(originalState)) {
                Bitmap preview = (Bitmap) this.previewBitmap.getValue();
                if (preview != null) {
                    shownBitmap = preview;
                }
            }

            composer.startReplaceGroup(-402298567);
            // The ImageBitmap wrapper is remembered and rebuilt only when the chosen bitmap
            // changes. Switching between original and preview makes a new wrapper, while zoom or
            // pan changes reuse it.
            boolean bitmapChanged = composer.changed(shownBitmap);
            Object rememberedImage = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (bitmapChanged || rememberedImage == empty) {
                rememberedImage = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(shownBitmap);
                composer.updateRememberedValue(rememberedImage);
            }
            androidx.compose.ui.graphics.ImageBitmap imageBitmap = (androidx.compose.ui.graphics.ImageBitmap) rememberedImage;
            composer.endReplaceGroup();
            // The description follows the original flag alone, not which bitmap was actually
            // chosen above.
            String description = ((Boolean) originalState.getValue()).booleanValue() ? Translations.tr("Original") : Translations.tr("Vorschau der Farbpalette");

            // Fit keeps the whole image visible and keeps its aspect ratio.
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            composer.startReplaceGroup(-402290532);
            Object rememberedLayerBlock = composer.rememberedValue();
            MutableState zoom = this.zoomState;
            MutableState offset = this.offsetState;
            // The layer and gesture handlers are created only once. They read zoom and offset
            // through the states, so they need no keys.
            if (rememberedLayerBlock == empty) {
                rememberedLayerBlock = new OverlayUpdater(zoom, offset, 7);
                composer.updateRememberedValue(rememberedLayerBlock);
            }
            Function1 layerBlock = (Function1) rememberedLayerBlock;
            composer.endReplaceGroup();
            Modifier layerModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), layerBlock);
            composer.startReplaceGroup(-402286758);
            Object rememberedGestures = composer.rememberedValue();
            if (rememberedGestures == empty) {
                rememberedGestures = new PointerHandler(zoom, offset);
                composer.updateRememberedValue(rememberedGestures);
            }
            Function2 gestureBlock = (Function2) rememberedGestures;
            composer.endReplaceGroup();
            // Unit as the key means recomposition never restarts this pointerInput block, so the
            // gesture handler keeps running across zoom and pan changes.
            Modifier gestureModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(layerModifier, Unit.INSTANCE, gestureBlock);

            // These keys make the tap pointerInput restart its block whenever the original flag,
            // the palette, the zoom or the offset changes.
            Object[] keys = {(Boolean) originalState.getValue(), (Palette) this.paletteState.getValue(), Float.valueOf(((Number) zoom.getValue()).floatValue()), geometry.OffsetMath.box(geometry.OffsetMath.unbox(offset.getValue()))};

            composer.startReplaceGroup(-402280604);
            // The tap handler keeps the area size, the source image and the cell size as plain
            // values, so it must be rebuilt when any of them changes.
            boolean keysChanged = composer.changed(maxWidth) | composer.changedInstance(source) | composer.changed(cellSize) | composer.changed(maxHeight);
            Object rememberedTapHandler = composer.rememberedValue();
            if (keysChanged || rememberedTapHandler == empty) {
                rememberedTapHandler = new PaletteTapGesture(maxWidth, this.source, cellSize, maxHeight, this.offsetState, this.zoomState, this.showOriginal, this.paletteState, this.selectedIndexState);
                composer.updateRememberedValue(rememberedTapHandler);
            }
            Function2 tapBlock = (Function2) rememberedTapHandler;
            composer.endReplaceGroup();

            // The tap input is chained after the layer and gesture modifiers and restarts on keys;
            // the image itself is drawn by BitmapImageView.
            EditorScreenKt.BitmapImageView(imageBitmap, description, gestureModifier.then(SuspendingPointerInputFilterKt.pointerInput(androidx.compose.ui.Modifier.Companion, keys, tapBlock)), contentScale, null, composer, 24576, 232);
            // The flag is read again here, after the image is emitted, so the hint comes later in
            // the box and is drawn on top of the image.
            if (((Boolean) originalState.getValue()).booleanValue()) {
                String hint = Translations.tr("Tippe ins Original, um die Farbe zu übernehmen");
                androidx.compose.ui.text.TextStyle hintStyle = UiComponents.createDefaultTextStyle(13.0f, 600, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 8);

                androidx.compose.ui.Alignment hintAlignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
                // The hint sits at the top centre of the box, 10 below the top edge, and is
                // clipped to a circle shape so its background becomes a pill; the text gets 12 and
                // 6 of inner padding.
                Modifier hintModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, hintAlignment), 0.0f, 10, 0.0f, 0.0f, 13), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                androidx.compose.material3.Material3Java.Text(hint, androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.background(hintModifier, ColorPalette.foreground), 12, 6), hintStyle, 0, false, 0, 0, composer, 0, 504);
            }
        }
        return Unit.INSTANCE;
    }
}
