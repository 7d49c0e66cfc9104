package app.ui;

import java.util.List;

public final class ComposeLambda implements r2.c_2 {
    public final int kind;
    public final Object payload;

    public ComposeLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object k(Object o) {
        // kind selects which lambda body runs, and payload is cast to the type that body expects.
        // A payload of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                s2.h_2.e((k0.G_2) o, "$this$DisposableEffect");

                return new T0.T_2(7, (Camera) this.payload);
            case 1:
                Z0.i_2 scope = (Z0.i_2) o;

                s2.h_2.e(scope, "$this$semantics");

                ScanConfig config = (ScanConfig) this.payload;
                String name = config.name;
                List steps = config.steps;
                String s;

                // An empty step list gives a "leer" description instead of a count of zero.
                if (steps.isEmpty()) {
                    s = C.i_2.X("leer");
                } else {
                    e2.f_2[] args = new e2.f_2[1];
                    Integer count = steps.size();

                    args[0] = new e2.f_2("size", count);

                    s = C.i_2.X("{size} Filter", args);
                }

                Z0.q_2.d(scope, name + ", " + s);

                return e2.m_2.a;
            case 2:
                F0.d_2 drawScope = (F0.d_2) o;

                s2.h_2.e(drawScope, "$this$Canvas");

                long baseColor = D0.q_2.b;
                float alpha = 0.72f;
                long dimColor = D0.q_2.a(alpha, baseColor);

                // The whole canvas is dimmed first. The highlight is then painted on top.
                F0.d_2.g0(drawScope, dimColor, 0L, 126);

                C0.d_2 bounds = (C0.d_2) this.payload;

                // Cut out a rounded highlight around the given bounds
                if (bounds != null) {
                    // The highlight grows by 8 dp on every side. Its radius is half the shorter
                    // side plus the inset, so a square bound becomes round.
                    float inset = drawScope.O(8);
                    float minSide = Math.min(bounds.c(), bounds.b());
                    float two = 2;
                    float radius = minSide / two + inset;
                    long cornerRadius = C.i_2.b(radius, radius);
                    float left = bounds.a_3 - inset;
                    float top = bounds.b - inset;
                    long topLeft = a.a_2.l(left, top);
                    float width = bounds.c();
                    float grow = two * inset;

                    F0.d_2.n0(drawScope, baseColor, topLeft, B.p_2.i(width + grow, bounds.b() + grow), cornerRadius, null, 112);
                    // The accent outline is a 2 dp stroke over the same rectangle as the fill.
                    F0.d_2.n0(drawScope, ColorPalette.accent, a.a_2.l(left, top),
                            B.p_2.i(bounds.c() + grow, bounds.b() + grow), cornerRadius,
                            new F0.g_2(drawScope.O(two), 30), 224);
                }

                return e2.m_2.a;
            case 3:
                KeyAction action = (KeyAction) o;

                s2.h_2.e(action, "it");

                String actionName = action.name();
                Integer mapped = (Integer) ((Keymap) this.payload).keys.get(action);

                // Actions without a mapped key are shown as 0.
                return actionName + "=" + (mapped != null ? mapped.intValue() : 0);
            default:
                s2.h_2.e((n1.b_2) o, "$this$offset");

                // A horizontal-only offset is taken from the rounded state value, with y fixed at
                // 0.
                long offset = C.i_2.f(u2.a_2.M(((k0.a0_2) this.payload).h()), 0);

                return new n1.h_2(offset);
        }
    }
}
