package app.ui;

import app.editor.EditorScreenKt;

/**
 * Coroutine body that forwards the pending color update unless the editor is in Draw mode.
 */
public final class PaletteDrawEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $mode$delegate;
    public final androidx.compose.runtime.MutableState $selectedColor$delegate;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $sourceBitmap$delegate;

    public PaletteDrawEffect(androidx.compose.runtime.MutableState mode, androidx.compose.runtime.MutableState selectedColor, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState sourceBitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$mode$delegate = mode;
        this.$selectedColor$delegate = selectedColor;
        this.$scope = scope;
        this.$sourceBitmap$delegate = sourceBitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineScope scope = this.$scope;
        androidx.compose.runtime.MutableState sourceBitmap = this.$sourceBitmap$delegate;
        return new PaletteDrawEffect(this.$mode$delegate, this.$selectedColor$delegate, scope, sourceBitmap, continuation);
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
        // In Draw mode nothing is posted. Every other mode hands the selected color, scope and
        // source bitmap to postPendingUpdate.
        boolean isNotDraw = ((EditMode) this.$mode$delegate.getValue()) != EditMode.Draw;
        if (isNotDraw) {
            EditorScreenKt.postPendingUpdate(this.$selectedColor$delegate, this.$scope, this.$sourceBitmap$delegate);
        }
        return kotlin.Unit.INSTANCE;
    }
}
