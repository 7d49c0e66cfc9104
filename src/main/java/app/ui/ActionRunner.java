package app.ui;

import android.content.Context;

import app.editor.EditorScreenKt;

/**
 * Kinds 0 and 1 request camera permission with differently configured save callbacks; any other
 * kind reloads the session list.
 */
public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState state;
    public final Context context;
    public final androidx.compose.runtime.MutableState pickedState;
    public final androidx.compose.runtime.MutableState loadingState;

    /**
     * This constructor always yields kind 2, the reload branch.
     */
    public ActionRunner(kotlinx.coroutines.CoroutineScope scope2, androidx.compose.runtime.MutableState state2, Context context2, androidx.compose.runtime.MutableState pickedState2, androidx.compose.runtime.MutableState loadingState2) {
        this.kind = 2;
        this.scope = scope2;
        this.state = state2;
        this.context = context2;
        this.pickedState = pickedState2;
        this.loadingState = loadingState2;
    }

    public ActionRunner(Context context2, kotlinx.coroutines.CoroutineScope scope2, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState pickedState2, androidx.compose.runtime.MutableState loadingState2, int i) {
        this.kind = i;
        this.context = context2;
        this.scope = scope2;
        this.state = state2;
        this.pickedState = pickedState2;
        this.loadingState = loadingState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EditorScreenKt.requestCameraPermission(this.context, this.scope, this.pickedState, this.loadingState, this.state, new SaveBitmapCallback(this.context, this.scope, this.state, 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                EditorScreenKt.requestCameraPermission(this.context, this.scope, this.pickedState, this.loadingState, this.state, new SaveBitmapCallback(this.context, this.scope, this.state, 2));
                return kotlin.Unit.INSTANCE;
            default:
                // The dialog flag is cleared before the reload is launched, so the dialog closes
                // immediately rather than after loading.
                this.state.setValue(Boolean.FALSE);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSessionList(this.context, this.pickedState, this.loadingState));
                return kotlin.Unit.INSTANCE;
        }
    }
}
