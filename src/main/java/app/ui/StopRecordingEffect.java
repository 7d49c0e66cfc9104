/*
 * Coroutine body that reads the edit mode when it runs and, outside Draw mode, calls stopTimelapse
 * with the recorder state, the coroutine scope and the message state. create rebuilds the body
 * around the same four objects for each new continuation, and invoke runs that copy's
 * invokeSuspend once and returns Unit. The mode value read inside invokeSuspend decides the
 * outcome, not one captured at construction.
 */
package app.ui;

import app.editor.EditorScreenKt;

/**
 * Coroutine body that posts the pending update (stopTimelapse) unless the editor is in Draw mode.
 */
public final class StopRecordingEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState mode;
    public final androidx.compose.runtime.MutableState recorder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState message;

    public StopRecordingEffect(androidx.compose.runtime.MutableState mode, androidx.compose.runtime.MutableState recorder, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState message, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.recorder = recorder;
        this.scope = scope;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy shares the same state objects and scope, so changes made through it are seen by
        // every other holder.
        return new StopRecordingEffect(this.mode, this.recorder, this.scope, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StopRecordingEffect effect = (StopRecordingEffect) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        // In Draw mode nothing is posted. Every other mode hands the recorder, scope and message
        // to stopTimelapse.
        boolean isNotDraw = ((EditMode) this.mode.getValue()) != EditMode.Draw;
        if (isNotDraw) {
            EditorScreenKt.stopTimelapse(this.recorder, this.scope, this.message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
