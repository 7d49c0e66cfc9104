/*
 * Fallback BringIntoView used when a node has no ancestor handling the request. It shifts the
 * child's bounds by the position in root of the given coordinates and asks the Android View
 * hosting the node to scroll that rectangle onto the screen.
 */
package bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;

public final class BringIntoViewRectRequester implements BringIntoView {
    public final DelegatableNode node;

    public BringIntoViewRectRequester(DelegatableNode node) {
        this.node = node;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates layoutCoordinates, kotlin.jvm.functions.Function0 childBounds, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        View view;
        androidx.compose.ui.geometry.Rect boundsRect;
        view = androidx.compose.ui.node.DelegatableNode_androidKt.requireView(this.node);
        // The shift comes from androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(layoutCoordinates) and is applied to the child's bounds.
        long delta = androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(layoutCoordinates);
        boundsRect = (androidx.compose.ui.geometry.Rect) childBounds.invoke();
        // A null from childBounds means there is nothing to show, so no request is made and the
        // call still returns Unit.
        if (boundsRect != null) {
            boundsRect = boundsRect.translate(geometry.OffsetMath.x(delta), geometry.OffsetMath.y(delta));
        } else {
            boundsRect = null;
        }
        if (boundsRect != null) {
            // Casting cuts each float edge to int and drops the fraction, so a left of 10.7
            // becomes 10. Passing false lets the scroll animate rather than jump.
            view.requestRectangleOnScreen(new Rect((int) boundsRect.getLeft(), (int) boundsRect.getTop(), (int) boundsRect.getRight(), (int) boundsRect.getBottom()), false);
        }
        return Unit.INSTANCE;
    }
}
