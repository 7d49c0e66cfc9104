package app.ui;

import r2.c_2;
import s2.h_2;

/**
 * One lambda class serving two call sites, selected by kind; target and param are read differently
 * per kind, so each constructor must set all three fields consistently.
 */
public final class ResizeAction implements c_2 {
    // 0: semantics description for a String value, 1: canvas drawing for a Frame
    public final int kind;
    public final Object target;
    public final int param;

    public ResizeAction(Frame frame, int index) {
        this.kind = 1;
        this.param = index;
        this.target = frame;
    }

    public ResizeAction(String str, int step) {
        this.kind = 0;
        this.param = step;
        this.target = str;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                Z0.i_2 semanticsScope = (Z0.i_2) obj;
                h_2.e(semanticsScope, "$this$semantics");
                String str = (String) this.target;
                int step = this.param;
                // a negative step describes a decrease, otherwise an increase
                Z0.q_2.d(semanticsScope, step < 0 ? C.i_2.X("{value} verringern", new e2.f_2("value", str)) : C.i_2.X("{value} vergrößern", new e2.f_2("value", str)));
                return e2.m_2.a;
            // Any kind other than 0 is treated as canvas drawing, so target must be a Frame and
            // param a valid index into its colors list, whose entries are Numbers.
            default:
                F0.d_2 drawScope = (F0.d_2) obj;
                h_2.e(drawScope, "$this$Canvas");
                Frame frame = (Frame) this.target;
                // The stored color is an int converted here on every draw.
                F0.d_2.g0(drawScope, D0.H_2.b(((Number) frame.colors.get(this.param)).intValue()), 0L, 126);
                return e2.m_2.a;
        }
    }
}
