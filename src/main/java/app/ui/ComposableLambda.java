package app.ui;

import app.canvas.CanvasOps;
import app.controls.SliderOption;
import app.editor.EditorScreenKt;

/**
 * Recomposition lambda for three slider rows; the constructor chosen sets kind, which decides how
 * first and second are cast.
 */
public final class ComposableLambda implements r2.e_2 {
    public final int kind;
    public final Object first;
    public final float weight;
    public final r2.c_2 callback;
    public final Object second;

    public ComposableLambda(float value, r2.c_2 callback2, w0.o_2 modifier, r2.a_2 onClick, int i) {
        this.kind = 2;
        this.weight = value;
        this.callback = callback2;
        this.first = modifier;
        this.second = onClick;
    }

    public ComposableLambda(String title, float value, r2.c_2 callback2, r2.a_2 onClick, int i) {
        this.kind = 0;
        this.first = title;
        this.weight = value;
        this.callback = callback2;
        this.second = onClick;
    }

    public ComposableLambda(String label, String value, float weight2, r2.c_2 callback2, int i) {
        this.kind = 1;
        this.first = label;
        this.second = value;
        this.weight = weight2;
        this.callback = callback2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                k0.q_2 composer = (k0.q_2) obj;
                ((Integer) obj2).getClass();
                // Only bit 1 is passed, so the captured int from the constructor is ignored.
                int changed = k0.d_2.V(1);
                CanvasOps.sliderRow((String) this.first, this.weight, this.callback, (r2.a_2) this.second, composer, changed);
                return e2.m_2.a;
            case 1:
                k0.q_2 composer2 = (k0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = k0.d_2.V(1);
                SliderOption.bind((String) this.first, (String) this.second, this.weight, this.callback, composer2, changed2);
                return e2.m_2.a;
            default:
                k0.q_2 composer3 = (k0.q_2) obj;
                ((Integer) obj2).getClass();
                // 3120 marks the stable argument flags; bit 1 forces recomposition.
                int changed3 = k0.d_2.V(3120 | 1);
                EditorScreenKt.OpacitySliderRow(this.weight, this.callback, (w0.o_2) this.first, (r2.a_2) this.second, composer3, changed3);
                return e2.m_2.a;
        }
    }
}
