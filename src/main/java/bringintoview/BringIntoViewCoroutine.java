/*
 * The coroutine body that BringIntoViewRequesterNode.bringChildIntoView runs inside
 * coroutineScope. It starts two sibling coroutines. One hands the node's responder a rect mapped
 * into the node's coordinates. The other forwards the request to the nearest ancestor
 * BringIntoView or the platform view. Both are children of the scope passed to create, so the
 * enclosing coroutineScope call does not finish until both are done.
 */
package bringintoview;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

public final class BringIntoViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope it receives, and read in invokeSuspend as the parent for
     * both launches.
     */
    public Object L$1;
    public final BringIntoViewRequesterNode this$0;
    public final LayoutCoordinates $coordinates;
    public final kotlin.jvm.internal.Lambda $childBounds;
    public final kotlin.jvm.functions.Function0 $requestScope;

    public BringIntoViewCoroutine(BringIntoViewRequesterNode bringIntoViewRequesterNode, LayoutCoordinates layoutCoordinates, kotlin.jvm.functions.Function0 childBounds, kotlin.jvm.functions.Function0 requestScope, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = bringIntoViewRequesterNode;
        this.$childBounds = (kotlin.jvm.internal.Lambda) childBounds;
        this.$requestScope = requestScope;
        this.$coordinates = layoutCoordinates;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.internal.Lambda childBounds;
        kotlin.jvm.functions.Function0 requestScope;
        LayoutCoordinates layoutCoordinates;
        childBounds = this.$childBounds;
        requestScope = this.$requestScope;
        layoutCoordinates = this.$coordinates;
        BringIntoViewCoroutine bringIntoViewCoroutine = new BringIntoViewCoroutine(this.this$0, layoutCoordinates, (kotlin.jvm.functions.Function0) childBounds, requestScope, continuation);
        bringIntoViewCoroutine.L$1 = obj;
        return bringIntoViewCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Going through create means invoke never reuses the state of an earlier run.
        return ((BringIntoViewCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure. The body has no suspension point of its own,
        // so it runs straight through once.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$1;
        LayoutCoordinates layoutCoordinates = this.$coordinates;
        kotlin.jvm.internal.Lambda childBounds = this.$childBounds;
        // These locals are captured by the two lambdas below, which run later when the launched
        // coroutines start.
        BringIntoViewRequesterNode bringIntoViewRequesterNode = this.this$0;
        // Order matters: the child runner is handed over before the request runner. invokeSuspend
        // returns the result of the second call.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> bringIntoViewRequesterNode.requests.bringChildIntoView(() -> BringIntoViewRequesterNode.calculateRectInRoot(bringIntoViewRequesterNode, layoutCoordinates, (kotlin.jvm.functions.Function0) childBounds), continuation));
        // requestScope recomputes the rect each time it is called, and gives null once the node or
        // the coordinates detach or childBounds gives null.
        kotlin.jvm.functions.Function0 requestScope = this.$requestScope;
        // If the node is detached when this coroutine starts, it ends with no request. Otherwise
        // the rect goes to the parent with the node's own layout coordinates, so nested nodes pass
        // a request upward one level at a time.
        return kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> !bringIntoViewRequesterNode.isAttached() ? Unit.INSTANCE : BringIntoViewRequesterNode.findParent(bringIntoViewRequesterNode).bringChildIntoView(androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(bringIntoViewRequesterNode), requestScope, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation));
    }
}
