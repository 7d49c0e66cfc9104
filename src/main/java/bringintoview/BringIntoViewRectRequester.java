package bringintoview;

import S0.d0_2;
import S0.l_2;

import android.graphics.Rect;
import android.view.View;

import e2.m_2;

/**
 * Passes the child's bounds to the platform View with requestRectangleOnScreen.
 */
public final class BringIntoViewRectRequester implements BringIntoView {
    public final l_2 node;

    public BringIntoViewRectRequester(l_2 node) {
        this.node = node;
    }

    @Override
    public final Object bringChildIntoView(d0_2 layoutCoordinates, r2.a_2 childBounds, k2.c_2 continuation) {
        View view;
        C0.d_2 boundsRect;
        view = S0.f_2.v(this.node);
        // The shift comes from layoutCoordinates.C(0L) and is applied to the child's bounds.
        long delta = layoutCoordinates.C(0L);
        boundsRect = (C0.d_2) childBounds.b();
        if (boundsRect != null) {
            boundsRect = boundsRect.h(delta);
        } else {
            boundsRect = null;
        }
        // With null bounds nothing is requested, but the method still returns unit.
        if (boundsRect != null) {
            // The int casts drop fractions toward zero. false asks for a scroll that need not be
            // immediate.
            view.requestRectangleOnScreen(new Rect((int) boundsRect.a_3, (int) boundsRect.b, (int) boundsRect.c, (int) boundsRect.d), false);
        }
        return m_2.a;
    }
}
