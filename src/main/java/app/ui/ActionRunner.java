package app.ui;

import android.content.Context;

import app.editor.EditorScreenKt;

/**
 * Kinds 0 and 1 request camera permission with differently configured save callbacks; any other
 * kind reloads the session list.
 */
public final class ActionRunner implements r2.a_2 {
    public final int kind;
    public final B2.v_2 scope;
    public final k0.X_2 state;
    public final Context context;
    public final k0.X_2 pickedState;
    public final k0.X_2 loadingState;

    /**
     * This constructor always yields kind 2, the reload branch.
     */
    public ActionRunner(B2.v_2 scope2, k0.X_2 state2, Context context2, k0.X_2 pickedState2, k0.X_2 loadingState2) {
        this.kind = 2;
        this.scope = scope2;
        this.state = state2;
        this.context = context2;
        this.pickedState = pickedState2;
        this.loadingState = loadingState2;
    }

    public ActionRunner(Context context2, B2.v_2 scope2, k0.X_2 state2, k0.X_2 pickedState2, k0.X_2 loadingState2, int i) {
        this.kind = i;
        this.context = context2;
        this.scope = scope2;
        this.state = state2;
        this.pickedState = pickedState2;
        this.loadingState = loadingState2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                SaveBitmapCallback callback = new SaveBitmapCallback(this.context, this.scope, this.state, 1);
                EditorScreenKt.requestCameraPermission(this.context, this.scope, this.pickedState, this.loadingState, this.state, callback);
                return e2.m_2.a;
            case 1:
                SaveBitmapCallback callback2 = new SaveBitmapCallback(this.context, this.scope, this.state, 2);
                EditorScreenKt.requestCameraPermission(this.context, this.scope, this.pickedState, this.loadingState, this.state, callback2);
                return e2.m_2.a;
            default:
                // The dialog flag is cleared before the reload is launched, so the dialog closes
                // immediately rather than after loading.
                this.state.setValue(Boolean.FALSE);
                B2.x_2.n(this.scope, null, new LoadSessionList(this.context, this.pickedState, this.loadingState, null), 3);
                return e2.m_2.a;
        }
    }
}
