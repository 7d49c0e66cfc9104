package bringintoview;

import Q0.p_2;

import S0.J_2;
import S0.d0_2;
import S0.t0_2;
import S0.x_2;

import Y.k_2;

import e2.m_2;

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
    public static final C0.d_2 calculateRectInRoot(BringIntoViewRequesterNode bringIntoViewRequesterNode, d0_2 layoutCoordinates, r2.a_2 childBounds) {
        d0_2 nodeCoordinates;
        C0.d_2 bounds;
        C0.d_2 boundsRect;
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
        bounds = (C0.d_2) childBounds.b();
        if (bounds == null) {
            return null;
        }
        boundsRect = nodeCoordinates.V(requester, false);
        // Only the first two fields of the rect feed the shift.
        delta = a.a_2.l(boundsRect.a_3, boundsRect.b);
        return bounds.h(delta);
    }

    @Override
    public final Object s() {
        return BringIntoViewKey;
    }

    @Override
    public final void m0(p_2 coordinates) {
        this.attached = true;
    }

    @Override
    public final boolean q0() {
        return false;
    }

    @Override
    public final Object bringChildIntoView(d0_2 layoutCoordinates, r2.a_2 childBounds, k2.c_2 continuation) {
        Object result;
        // A new J_2 for every call, bound to this node, the coordinates and childBounds.
        J_2 requestScope = new J_2(this, layoutCoordinates, childBounds);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
        // becomes unit.
        result = B2.x_2.c(new BringIntoViewCoroutine(this, layoutCoordinates, childBounds, requestScope, null), continuation);
        if (result == j2.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }
}
