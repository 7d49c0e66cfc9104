package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the stored placement to the graphics layer, with the alpha scaled by the settle
 * progress.
 */
public final class GraphicsLayerBlock implements Function1 {
    public final androidx.compose.runtime.MutableState mode;
    public final androidx.compose.runtime.MutableState placement;
    public final androidx.compose.runtime.MutableState tools;
    public final float idleBreathe;
    public final float settleProgress;

    public GraphicsLayerBlock(float settleProgress, float idleBreathe, androidx.compose.runtime.MutableState placement, androidx.compose.runtime.MutableState tools, androidx.compose.runtime.MutableState mode) {
        this.settleProgress = settleProgress;
        this.idleBreathe = idleBreathe;
        this.placement = placement;
        this.tools = tools;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object layerScope) {
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) layerScope;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.setScaleX(((Placement) this.placement.getValue()).scale);
        graphicsLayerScope.setScaleY(((Placement) this.placement.getValue()).scale);
        graphicsLayerScope.setRotationZ(((Placement) this.placement.getValue()).rotation);
        graphicsLayerScope.setTranslationX(geometry.OffsetMath.x(((Placement) this.placement.getValue()).offset));
        graphicsLayerScope.setTranslationY(geometry.OffsetMath.y(((Placement) this.placement.getValue()).offset));
        // The idle breathing only dims the layer in Draw mode with flicker on; otherwise only the
        // settle progress sets the alpha.
        graphicsLayerScope.setAlpha(this.settleProgress * ((((ToolsState) this.tools.getValue()).flicker && ((EditMode) this.mode.getValue()) == EditMode.Draw) ? this.idleBreathe : 1.0f));
        return Unit.INSTANCE;
    }
}
