package bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;

import androidx.compose.foundation.relocation.BringIntoViewResponder;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class BringIntoViewRequesterNode extends Modifier.Node implements BringIntoView, LayoutAwareModifierNode, TraversableNode {
    public static final Object BringIntoViewKey = new Object();
    public BringIntoViewResponder requests;
    public boolean attached;

    /**
     * Returns the child's bounds shifted into this node's coordinates. It returns null when this
     * node's isAttached or attached is false, when the requester's isAttached is false, or when
     * childBounds gives null.
     */
    public static final androidx.compose.ui.geometry.Rect calculateRectInRoot(BringIntoViewRequesterNode bringIntoViewRequesterNode, LayoutCoordinates layoutCoordinates, kotlin.jvm.functions.Function0 childBounds) {
        LayoutCoordinates nodeCoordinates;
        androidx.compose.ui.geometry.Rect bounds;
        androidx.compose.ui.geometry.Rect boundsRect;
        long delta;
        // attached becomes true only in onPlaced, and nothing here sets it back to false.
        if (!bringIntoViewRequesterNode.isAttached() || !bringIntoViewRequesterNode.attached) {
            return null;
        }
        nodeCoordinates = androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(bringIntoViewRequesterNode);
        LayoutCoordinates requester = !layoutCoordinates.isAttached() ? null : layoutCoordinates;
        if (requester == null) {
            return null;
        }
        bounds = (androidx.compose.ui.geometry.Rect) childBounds.invoke();
        if (bounds == null) {
            return null;
        }
        boundsRect = nodeCoordinates.localBoundingBoxOf(requester, false);
        // Only the first two fields of the rect feed the shift.
        delta = androidx.compose.ui.geometry.OffsetKt.Offset(boundsRect.getLeft(), boundsRect.getTop());
        return bounds.translate(geometry.OffsetMath.x(delta), geometry.OffsetMath.y(delta));
    }

    /** The nearest ancestor node with the same key, or the platform View when there is none. */
    public static BringIntoView findParent(BringIntoViewRequesterNode node) {
        Object parent = androidx.compose.ui.node.TraversableNodeKt.findNearestAncestor(node, BringIntoViewKey);
        return parent != null ? (BringIntoView) parent : new BringIntoViewRectRequester(node);
    }

    @Override
    public final Object getTraverseKey() {
        return BringIntoViewKey;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        this.attached = true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates layoutCoordinates, kotlin.jvm.functions.Function0 childBounds, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        Object result;
        // A new requestScope for every call, bound to this node, the coordinates and childBounds.
        kotlin.jvm.functions.Function0 requestScope = () -> calculateRectInRoot(this, layoutCoordinates, childBounds);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
        // becomes unit.
        result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new BringIntoViewCoroutine(this, layoutCoordinates, childBounds, requestScope, null), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
