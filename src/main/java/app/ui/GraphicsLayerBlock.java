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
        Placement placement = (Placement) this.placement.getValue();
        graphicsLayerScope.setScaleX(placement.scale);
        Placement placement2 = (Placement) this.placement.getValue();
        graphicsLayerScope.setScaleY(placement2.scale);
        Placement placement3 = (Placement) this.placement.getValue();
        graphicsLayerScope.setRotationZ(placement3.rotation);
        Placement placement4 = (Placement) this.placement.getValue();
        graphicsLayerScope.setTranslationX(geometry.OffsetMath.x(placement4.offset));
        Placement placement5 = (Placement) this.placement.getValue();
        graphicsLayerScope.setTranslationY(geometry.OffsetMath.y(placement5.offset));
        // The idle breathing only dims the layer in Draw mode with flicker on; otherwise only the
        // settle progress sets the alpha.
        graphicsLayerScope.setAlpha(this.settleProgress * ((((ToolsState) this.tools.getValue()).flicker && ((EditMode) this.mode.getValue()) == EditMode.Draw) ? this.idleBreathe : 1.0f));
        return Unit.INSTANCE;
    }
}
