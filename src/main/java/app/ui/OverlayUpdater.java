/*
 * Packs several Compose callbacks into one Function1, with the variant picking the body. Each body
 * reads or writes the two MutableState fields captured at construction. What those states hold
 * depends on the variant: an edit mode and a view transform for the draw layer, tools state and a
 * view transform for the split clip, a view transform and a size for tap zoom, or plain values
 * such as palettes, counts, flags and indices. Each call returns Unit, and the argument must have
 * the type the chosen body casts it to.
 */
package app.ui;

import app.editor.EditorScreenKt;
import geometry.OffsetMath;
import geometry.SizeMath;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OverlayUpdater implements Function1 {
    public final MutableState firstState;
    // Selects which callback body runs.
    public final int variant;
    public final MutableState secondState;

    public OverlayUpdater(MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // In any other mode the block sets nothing, so the view's zoom and offset are not
                // applied to this layer.
                if (((EditMode) this.firstState.getValue()) == EditMode.Draw) {
                    State transformState = this.secondState;
                    layer.setScaleX(((ViewTransform) transformState.getValue()).zoom);
                    layer.setScaleY(((ViewTransform) transformState.getValue()).zoom);
                    layer.setTranslationX(OffsetMath.x(((ViewTransform) transformState.getValue()).offset));
                    layer.setTranslationY(OffsetMath.y(((ViewTransform) transformState.getValue()).offset));
                }
                return Unit.INSTANCE;
            case 1:
                ContentDrawScope contentScope = (ContentDrawScope) arg;
                Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
                DrawScope drawScope = contentScope;
                float half = SizeMath.width(drawing.DrawOps.size(drawScope)) / 2;
                float position = ((ToolsState) this.firstState.getValue()).splitAt;
                float splitX = SizeMath.width(drawing.DrawOps.size(drawScope)) * position - half;
                State contentTransformState = this.secondState;
                // Maps the screen split line into content coordinates by undoing the offset and a
                // zoom about the centre. With width 1000, splitAt 0.5, offset x 100 and zoom 2,
                // splitX is 0 and clipRight is (0 - 100) / 2 + 500 = 450.
                float clipRight = (splitX - OffsetMath.x(((ViewTransform) contentTransformState.getValue()).offset)) / ((ViewTransform) contentTransformState.getValue()).zoom + half;
                float height = SizeMath.height(drawing.DrawOps.size(drawScope));
                androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
                long size = drawing.DrawOps.size(drawContext);
                // Saving before the clip and restoring in finally keeps the clip from reaching
                // later drawing, even if drawContent throws.
                drawContext.getCanvas().save();
                try {
                    // Only the part left of the split line is drawn.
                    // The draw transform clips on this context's own canvas.
                    androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(drawContext.getCanvas()).clipRect(0.0F, 0.0F, clipRight, height);
                    contentScope.drawContent();
                } finally {
                    drawContext.getCanvas().restore();
                    drawing.DrawOps.setSize(drawContext, size);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.geometry.Offset tapOffset = (androidx.compose.ui.geometry.Offset) arg;
                MutableState viewTransformState = this.firstState;
                ViewTransform viewTransform = (ViewTransform) viewTransformState.getValue();
                long tapPosition = OffsetMath.unbox(tapOffset);
                long viewSize = EditorScreenKt.readSizeState(this.secondState);
                Intrinsics.checkNotNullParameter(viewTransform, "view");
                // A zoom above 1.01 counts as zoomed in, so the tap resets to a default
                // ViewTransform. Otherwise applyPanZoom gets the tap position, a pan of 0, a
                // factor of 3.0 and the view size. The small margin keeps a zoom that has drifted
                // just past 1 from counting as zoomed.
                viewTransformState.setValue(viewTransform.zoom > 1.01f ? new ViewTransform() : EditorScreenKt.applyPanZoom(viewTransform, tapPosition, 0L, 3.0f, viewSize));
                return Unit.INSTANCE;
            case 3:
                MutableState toggledState = this.firstState;
                // Flips the stored Boolean and raises the second flag to true; this body never
                // clears that flag.
                toggledState.setValue(!((Boolean) toggledState.getValue()).booleanValue());
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                Palette palette = (Palette) arg;
                Intrinsics.checkNotNullParameter(palette, "imported");
                this.firstState.setValue(palette);
                // The imported palette replaces the current one, and the second state is set to 0
                // through StateValues.writeInt.
                app.state.StateValues.writeInt(0, this.secondState);
                return Unit.INSTANCE;
            case 5:
                // Scales the float by 62, truncates and adds 2: 0 gives 2, 0.5 gives 33 and 1
                // gives 64.
                int count = (int) (((Float) arg) * 62) + 2;
                MutableState countState = this.firstState;
                // Both states are written only when the count changes, so a value that lands in
                // the same step leaves the flag untouched.
                if (count != ((Number) countState.getValue()).intValue()) {
                    countState.setValue(Integer.valueOf(count));
                    this.secondState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 6:
                int colour = ((Integer) arg).intValue();
                MutableState editedPaletteState = this.firstState;
                Palette current = (Palette) editedPaletteState.getValue();
                // The after list is copied into a new mutable list, so the palette held in state
                // is not altered in place; Palette.copy then receives the edited copy with 13 as
                // its last argument.
                ArrayList after = (ArrayList) CollectionsKt.toMutableList(((Palette) editedPaletteState.getValue()).after);
                // The index comes from secondState and must lie within the list, or ArrayList.set
                // throws IndexOutOfBoundsException.
                after.set(((Number) this.secondState.getValue()).intValue(), Integer.valueOf(colour));
                editedPaletteState.setValue(Palette.copy(current, after, null, false, 13));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope previewLayer = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter(previewLayer, "$this$graphicsLayer");
                State scaleState = this.firstState;
                previewLayer.setScaleX(((Number) scaleState.getValue()).floatValue());
                previewLayer.setScaleY(((Number) scaleState.getValue()).floatValue());
                State offsetState = this.secondState;
                previewLayer.setTranslationX(OffsetMath.x(OffsetMath.unbox(offsetState.getValue())));
                previewLayer.setTranslationY(OffsetMath.y(OffsetMath.unbox(offsetState.getValue())));
                return Unit.INSTANCE;
        }
    }
}
