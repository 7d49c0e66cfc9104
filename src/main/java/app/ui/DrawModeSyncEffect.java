/*
 * Coroutine body that tells a callback whether the edit mode held in modeState is Draw, then
 * clears pendingState once the mode is no longer Draw. invoke creates a fresh copy bound to the
 * given continuation and runs its body straight through, because the body never suspends.
 */
package app.ui;

public final class DrawModeSyncEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 onToggle;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState pendingState;

    public DrawModeSyncEffect(kotlin.jvm.functions.Function1 onToggle, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState pendingState, kotlin.coroutines.Continuation continuation) {
        // Two-argument suspend lambda. The fields are set right after super so the copy in create
        // carries the same states.
        super(2, continuation);
        this.onToggle = onToggle;
        this.modeState = modeState;
        this.pendingState = pendingState;

    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; only the captured callback and the two states are carried
        // into the new instance.
        return new DrawModeSyncEffect(this.onToggle, this.modeState, this.pendingState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        DrawModeSyncEffect effect = (DrawModeSyncEffect) this.create(scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(result);

        androidx.compose.runtime.State state = this.modeState;
        EditMode mode = (EditMode) state.getValue();
        EditMode draw = EditMode.Draw;
        Boolean isDraw = mode == draw;

        this.onToggle.invoke(isDraw);

        // Leaving draw mode clears the pending flag
        if ((EditMode) state.getValue() != draw) {
            this.pendingState.setValue(Boolean.FALSE);
        }

        return kotlin.Unit.INSTANCE;
    }
}
