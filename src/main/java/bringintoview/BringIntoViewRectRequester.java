package bringintoview;

import S0.d0_2;
import S0.l_2;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;

/**
 * Passes the child's bounds to the platform View with requestRectangleOnScreen.
 */
public final class BringIntoViewRectRequester implements BringIntoView {
    public final l_2 node;

    public BringIntoViewRectRequester(l_2 node) {
        this.node = node;
    }

    @Override
    public final Object bringChildIntoView(d0_2 layoutCoordinates, kotlin.jvm.functions.Function0 childBounds, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        View view;
        androidx.compose.ui.geometry.Rect boundsRect;
        view = S0.f_2.v(this.node);
        // The shift comes from layoutCoordinates.C(0L) and is applied to the child's bounds.
        long delta = layoutCoordinates.C(0L);
        boundsRect = (androidx.compose.ui.geometry.Rect) childBounds.invoke();
        if (boundsRect != null) {
            boundsRect = boundsRect.translate(geometry.OffsetMath.x(delta), geometry.OffsetMath.y(delta));
        } else {
            boundsRect = null;
        }
        // With null bounds nothing is requested, but the method still returns unit.
        if (boundsRect != null) {
            // The int casts drop fractions toward zero. false asks for a scroll that need not be
            // immediate.
            view.requestRectangleOnScreen(new Rect((int) boundsRect.getLeft(), (int) boundsRect.getTop(), (int) boundsRect.getRight(), (int) boundsRect.getBottom()), false);
        }
        return Unit.INSTANCE;
    }
}
