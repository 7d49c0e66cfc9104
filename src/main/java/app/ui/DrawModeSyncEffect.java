package app.ui;

public final class DrawModeSyncEffect extends k2.i_2 implements r2.e_2 {
    public final r2.c_2 onToggle;
    public final k0.X_2 modeState;
    public final k0.X_2 pendingState;

    public DrawModeSyncEffect(r2.c_2 onToggle, k0.X_2 modeState, k0.X_2 pendingState, i2.d_2 continuation) {
        this.onToggle = onToggle;
        this.modeState = modeState;
        this.pendingState = pendingState;

        // Two-argument suspend lambda. The fields are set before super so the copy in d carries
        // the same states.
        super(2, continuation);
    }

    @Override
    public final i2.d_2 d(i2.d_2 continuation, Object value) {
        k0.X_2 modeState1 = this.modeState;
        k0.X_2 pendingState1 = this.pendingState;

        return new DrawModeSyncEffect(this.onToggle, modeState1, pendingState1, continuation);
    }

    @Override
    public final Object j(Object scopeArg, Object completion) {
        B2.v_2 scope = (B2.v_2) scopeArg;
        DrawModeSyncEffect effect = (DrawModeSyncEffect) this.d((i2.d_2) completion, scope);
        e2.m_2 unit = e2.m_2.a;

        effect.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        C.i_2.V(result);

        k0.L0_2 state = this.modeState;
        LayerMode value = (LayerMode) state.getValue();
        LayerMode draw = LayerMode.Draw;
        Boolean isDraw = value == draw;

        // The callback receives whether the mode is currently Draw.
        this.onToggle.k(isDraw);

        // Leaving draw mode clears the pending flag
        if ((LayerMode) state.getValue() != draw) {
            Boolean cleared = Boolean.FALSE;
            this.pendingState.setValue(cleared);
        }

        return e2.m_2.a;
    }
}
