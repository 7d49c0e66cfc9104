/*
 * Coroutine body that hands a stored session to a callback and returns whatever the callback
 * returns. create builds a copy for each new continuation, and invoke runs the body on that copy
 * at once. throwOnFailure rethrows a failed incoming result before the callback is reached.
 */
package app.ui;

public final class SuspendInvoke extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Session item;
    public final kotlin.jvm.functions.Function1 callback;

    public SuspendInvoke(kotlin.jvm.functions.Function1 callback, Session item, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SuspendInvoke(this.callback, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendInvoke) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Never suspends; the callback's return value is the coroutine's result.
        return this.callback.invoke(this.item);
    }
}
