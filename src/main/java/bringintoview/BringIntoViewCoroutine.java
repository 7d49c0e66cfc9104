package bringintoview;

import B2.v_2;
import B2.x_2;

import S0.J_2;
import S0.d0_2;

import e2.m_2;

/**
 * Body of the coroutine started by bringChildIntoView. It passes two runners to its scope: one for
 * the child, one for the request.
 */
public final class BringIntoViewCoroutine extends k2.i_2 implements r2.e_2 {
    public Object L$1;
    public final BringIntoViewRequesterNode this$0;
    public final d0_2 $coordinates;
    public final s2.i_2 $childBounds;
    public final J_2 $requestScope;

    public BringIntoViewCoroutine(BringIntoViewRequesterNode bringIntoViewRequesterNode, d0_2 layoutCoordinates, r2.a_2 childBounds, J_2 requestScope, i2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = bringIntoViewRequesterNode;
        // childBounds is only cast, never copied, so the caller's object is what gets passed on.
        this.$childBounds = (s2.i_2) childBounds;
        this.$requestScope = requestScope;
        this.$coordinates = layoutCoordinates;
    }

    @Override
    public final i2.d_2 d(i2.d_2 continuation, Object obj) {
        s2.i_2 childBounds;
        J_2 requestScope;
        d0_2 layoutCoordinates;
        childBounds = this.$childBounds;
        requestScope = this.$requestScope;
        layoutCoordinates = this.$coordinates;
        BringIntoViewCoroutine bringIntoViewCoroutine = new BringIntoViewCoroutine(this.this$0, layoutCoordinates, (r2.a_2) childBounds, requestScope, continuation);
        bringIntoViewCoroutine.L$1 = obj;
        return bringIntoViewCoroutine;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        v_2 coroutineScope = (v_2) obj;
        // Builds a fresh instance bound to this scope and runs it at once with a unit result.
        return ((BringIntoViewCoroutine) d((i2.d_2) obj2, coroutineScope)).l(m_2.a);
    }

    @Override
    public final Object l(Object obj) {
        C.i_2.V(obj);
        v_2 coroutineScope = (v_2) this.L$1;
        d0_2 layoutCoordinates = this.$coordinates;
        s2.i_2 childBounds = this.$childBounds;
        BringIntoViewRequesterNode bringIntoViewRequesterNode = this.this$0;
        // Order matters: the child runner is handed over before the request runner. l() returns
        // the result of the second call.
        x_2.n(coroutineScope, null, new BringIntoViewChildRunner(bringIntoViewRequesterNode, layoutCoordinates, (r2.a_2) childBounds, null), 3);
        J_2 requestScope = this.$requestScope;
        return x_2.n(coroutineScope, null, new BringIntoViewRequestRunner(bringIntoViewRequesterNode, requestScope, null), 3);
    }
}
