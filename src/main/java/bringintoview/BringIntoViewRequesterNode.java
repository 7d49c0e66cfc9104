package bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;

import S0.J_2;
import S0.d0_2;
import S0.t0_2;
import S0.x_2;

import Y.k_2;

import kotlin.Unit;

import w0.n_2;

public final class BringIntoViewRequesterNode extends n_2 implements BringIntoView, x_2, t0_2 {
    public static final A.n_2 BringIntoViewKey = new A.n_2(17);
    public k_2 requests;
    public boolean attached;

    /**
     * Returns the child's bounds shifted into this node's coordinates. It returns null when this
     * node's U_3 or attached is false, when the requester's U_3 is false, or when childBounds
     * gives null.
     */
    public static final androidx.compose.ui.geometry.Rect calculateRectInRoot(BringIntoViewRequesterNode bringIntoViewRequesterNode, d0_2 layoutCoordinates, kotlin.jvm.functions.Function0 childBounds) {
        d0_2 nodeCoordinates;
        androidx.compose.ui.geometry.Rect bounds;
        androidx.compose.ui.geometry.Rect boundsRect;
        long delta;
        // attached becomes true only in m0, and nothing here sets it back to false.
        if (!bringIntoViewRequesterNode.U_3 || !bringIntoViewRequesterNode.attached) {
            return null;
        }
        nodeCoordinates = S0.f_2.s(bringIntoViewRequesterNode);
        d0_2 requester = !layoutCoordinates.K0().U_3 ? null : layoutCoordinates;
        if (requester == null) {
            return null;
        }
        bounds = (androidx.compose.ui.geometry.Rect) childBounds.invoke();
        if (bounds == null) {
            return null;
        }
        boundsRect = nodeCoordinates.V(requester, false);
        // Only the first two fields of the rect feed the shift.
        delta = a.a_2.l(boundsRect.getLeft(), boundsRect.getTop());
        return bounds.translate(geometry.OffsetMath.x(delta), geometry.OffsetMath.y(delta));
    }

    @Override
    public final Object s() {
        return BringIntoViewKey;
    }

    @Override
    public final void m0(LayoutCoordinates coordinates) {
        this.attached = true;
    }

    @Override
    public final boolean q0() {
        return false;
    }

    @Override
    public final Object bringChildIntoView(d0_2 layoutCoordinates, kotlin.jvm.functions.Function0 childBounds, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        Object result;
        // A new J_2 for every call, bound to this node, the coordinates and childBounds.
        J_2 requestScope = new J_2(this, layoutCoordinates, childBounds);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
        // becomes unit.
        result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new BringIntoViewCoroutine(this, layoutCoordinates, childBounds, requestScope, null), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
