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

/**
 * One Function1 class that serves several UI callbacks; variant picks the body, and the two state
 * fields mean different things per variant.
 */
public final class OverlayUpdater implements Function1 {
    public final MutableState firstState;
    // Selects which callback body runs.
    public final int variant;
    public final MutableState secondState;

    public OverlayUpdater(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // The pan and zoom are applied only while the stage is in Draw; otherwise the
                // layer keeps its defaults.
                if (((EditMode) this.firstState.getValue()) == EditMode.Draw) {
                    State transformState = this.secondState;
                    layer.setScaleX(((ViewTransform) transformState.getValue()).zoom);
                    layer.setScaleY(((ViewTransform) transformState.getValue()).zoom);
                    layer.setTranslationX(OffsetMath.x(((ViewTransform) transformState.getValue()).offset));
                    layer.setTranslationY(OffsetMath.y(((ViewTransform) transformState.getValue()).offset));
                }
                return Unit.INSTANCE;
            case 1:
                ContentDrawScope contentScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
                DrawScope drawScope = contentScope;
                // The maths below maps the slider's screen position back into content coordinates
                // so the clip follows the zoomed image. Example: width 1000, position 0.7, offset
                // x 50, zoom 2 gives clipRight = (700-500-50)/2+500 = 575.
                float half = SizeMath.width(drawing.DrawOps.size(drawScope)) / 2;
                float position = ((ToolsState) this.firstState.getValue()).splitAt;
                float splitX = SizeMath.width(drawing.DrawOps.size(drawScope)) * position - half;
                State transformState2 = this.secondState;
                float clipRight = (splitX - OffsetMath.x(((ViewTransform) transformState2.getValue()).offset)) / ((ViewTransform) transformState2.getValue()).zoom + half;
                float height = SizeMath.height(drawing.DrawOps.size(drawScope));
                androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
                long size = drawing.DrawOps.size(drawContext);
                // Canvas state is saved before clipping and restored in finally, so later drawing
                // is not clipped even if content drawing throws.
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
                androidx.compose.ui.geometry.Offset tapOffset = (androidx.compose.ui.geometry.Offset) obj;
                MutableState mutableState3 = this.firstState;
                ViewTransform viewTransform = (ViewTransform) mutableState3.getValue();
                long tapPosition = OffsetMath.unbox(tapOffset);
                long viewSize = EditorScreenKt.readLongState(this.secondState);
                Intrinsics.checkNotNullParameter(viewTransform, "view");
                // A tap toggles zoom: above 1.01 it resets to the default view, otherwise it zooms
                // to 3x around the tap point.
                mutableState3.setValue(viewTransform.zoom > 1.01f ? new ViewTransform() : EditorScreenKt.applyPanZoom(viewTransform, tapPosition, 0L, 3.0f, viewSize));
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState4 = this.firstState;
                mutableState4.setValue(!((Boolean) mutableState4.getValue()).booleanValue());
                // Any toggle also sets the second state to true.
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                Palette palette = (Palette) obj;
                Intrinsics.checkNotNullParameter(palette, "imported");
                MutableState mutableState5 = this.firstState;
                mutableState5.setValue(palette);
                // A newly imported palette resets the selected index to 0.
                app.state.StateValues.writeInt(0, this.secondState);
                return Unit.INSTANCE;
            case 5:
                // Maps a 0..1 slider value to the integer range 2..64, e.g. 0.5 gives 33.
                int iFloatValue = (int) (((Float) obj) * 62) + 2;
                MutableState mutableState6 = this.firstState;
                // The value is stored only on a real change, so the second state flag is not set
                // on repeated identical values.
                if (iFloatValue != ((Number) mutableState6.getValue()).intValue()) {
                    mutableState6.setValue(Integer.valueOf(iFloatValue));
                    this.secondState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 6:
                int iIntValue = ((Integer) obj).intValue();
                MutableState mutableState7 = this.firstState;
                Palette palette2 = (Palette) mutableState7.getValue();
                ArrayList arrayListC0 = (ArrayList) CollectionsKt.toMutableList(((Palette) mutableState7.getValue()).after);
                // The current index must be inside the after list or set throws.
                arrayListC0.set(((Number) this.secondState.getValue()).intValue(), Integer.valueOf(iIntValue));
                // The list is copied first so the palette held in state is not changed in place.
                mutableState7.setValue(Palette.copy(palette2, arrayListC0, null, false, 13));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope layer2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layer2, "$this$graphicsLayer");
                State scaleState = this.firstState;
                layer2.setScaleX(((Number) scaleState.getValue()).floatValue());
                layer2.setScaleY(((Number) scaleState.getValue()).floatValue());
                State offsetState = this.secondState;
                layer2.setTranslationX(OffsetMath.x(OffsetMath.unbox(offsetState.getValue())));
                layer2.setTranslationY(OffsetMath.y(OffsetMath.unbox(offsetState.getValue())));
                return Unit.INSTANCE;
        }
    }
}
