package app.ui;

import app.editor.EditorScreenKt;

/**
 * Coroutine body that posts the pending update (postPendingUpdate) unless the editor is in Draw mode.
 */
public final class PaletteDrawEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState mode;
    public final androidx.compose.runtime.MutableState recorder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState message;

    public PaletteDrawEffect(androidx.compose.runtime.MutableState mode, androidx.compose.runtime.MutableState recorder, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState message, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.recorder = recorder;
        this.scope = scope;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.compose.runtime.MutableState sourceBitmap = this.message;
        return new PaletteDrawEffect(this.mode, this.recorder, scope, sourceBitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        PaletteDrawEffect effect = (PaletteDrawEffect) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // In Draw mode nothing is posted. Every other mode hands the recorder, scope and message
        // to postPendingUpdate.
        boolean isNotDraw = ((EditMode) this.mode.getValue()) != EditMode.Draw;
        if (isNotDraw) {
            EditorScreenKt.postPendingUpdate(this.recorder, this.scope, this.message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
