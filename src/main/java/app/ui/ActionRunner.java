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
    public ActionRunner(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState state, Context context, androidx.compose.runtime.MutableState pickedState, androidx.compose.runtime.MutableState loadingState) {
        this.kind = 2;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.pickedState = pickedState;
        this.loadingState = loadingState;
    }

    public ActionRunner(Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState pickedState, androidx.compose.runtime.MutableState loadingState, int kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.pickedState = pickedState;
        this.loadingState = loadingState;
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
