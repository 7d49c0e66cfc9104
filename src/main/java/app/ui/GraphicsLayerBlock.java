/*
 * Copies the current placement into a Compose graphics layer each time the block runs. The
 * placement gives a uniform scale, a Z rotation and an X/Y translation. The alpha is built from
 * two fractions that are fixed when the object is built and from the tools and mode states, which
 * are read on every run.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the stored placement to the graphics layer, with the template's alpha.
 */
public final class GraphicsLayerBlock implements Function1 {
    public final androidx.compose.runtime.MutableState mode;
    public final androidx.compose.runtime.MutableState placement;
    public final androidx.compose.runtime.MutableState tools;
    public final float flickerAlpha;
    public final float templateAlpha;

    public GraphicsLayerBlock(float templateAlpha, float flickerAlpha, androidx.compose.runtime.MutableState placement, androidx.compose.runtime.MutableState tools, androidx.compose.runtime.MutableState mode) {
        this.templateAlpha = templateAlpha;
        this.flickerAlpha = flickerAlpha;
        this.placement = placement;
        this.tools = tools;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object layerScope) {
        androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) layerScope;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        // One scale value goes to both axes, so the placed content keeps its aspect ratio.
        graphicsLayerScope.setScaleX(((Placement) this.placement.getValue()).scale);
        graphicsLayerScope.setScaleY(((Placement) this.placement.getValue()).scale);
        graphicsLayerScope.setRotationZ(((Placement) this.placement.getValue()).rotation);
        // OffsetMath splits the packed offset into its x and y parts, which become the two
        // translations.
        graphicsLayerScope.setTranslationX(geometry.OffsetMath.x(((Placement) this.placement.getValue()).offset));
        graphicsLayerScope.setTranslationY(geometry.OffsetMath.y(((Placement) this.placement.getValue()).offset));
        // The flicker alpha only dims the layer in Draw mode with flicker on; otherwise only the
        // template alpha sets it.
        graphicsLayerScope.setAlpha(this.templateAlpha * ((((ToolsState) this.tools.getValue()).flicker && ((EditMode) this.mode.getValue()) == EditMode.Draw) ? this.flickerAlpha : 1.0f));
        return Unit.INSTANCE;
    }
}
