package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the stored placement to the graphics layer, with the alpha scaled by the settle
 * progress.
 */
public final class GraphicsLayerBlock implements Function1 {
    public final k0.X_2 $mode$delegate;
    public final k0.X_2 $placement$delegate;
    public final k0.X_2 $tools$delegate;
    public final float $idleBreathe;
    public final float $settleProgress;

    public GraphicsLayerBlock(float f, float f2, k0.X_2 mutableState, k0.X_2 mutableState2, k0.X_2 mutableState3) {
        this.$settleProgress = f;
        this.$idleBreathe = f2;
        this.$placement$delegate = mutableState;
        this.$tools$delegate = mutableState2;
        this.$mode$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        D0.J_2 graphicsLayerScope = (D0.J_2) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        Placement placement = (Placement) this.$placement$delegate.getValue();
        graphicsLayerScope.h(placement.scale);
        Placement placement2 = (Placement) this.$placement$delegate.getValue();
        graphicsLayerScope.i(placement2.scale);
        Placement placement3 = (Placement) this.$placement$delegate.getValue();
        graphicsLayerScope.f(placement3.rotation);
        Placement placement4 = (Placement) this.$placement$delegate.getValue();
        graphicsLayerScope.q(C0.c_2.e(placement4.offset));
        Placement placement5 = (Placement) this.$placement$delegate.getValue();
        graphicsLayerScope.r(C0.c_2.f(placement5.offset));
        // The idle breathing only dims the layer in Draw mode with flicker on; otherwise only the
        // settle progress sets the alpha.
        graphicsLayerScope.a(this.$settleProgress * ((((ToolsState) this.$tools$delegate.getValue()).flicker && ((EditMode) this.$mode$delegate.getValue()) == EditMode.Draw) ? this.$idleBreathe : 1.0f));
        return Unit.INSTANCE;
    }
}
