/*
 * A coroutine body that does no work: invokeSuspend only rethrows a failed resume result and
 * returns Unit, and invoke builds a fresh instance through create, runs it once synchronously and
 * returns Unit.
 */
package app.ui;


public final class EmptyEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public EmptyEffect(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value is ignored; arity 2 matches the two-argument invoke.
        return new EmptyEffect(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EmptyEffect effect = (EmptyEffect) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
