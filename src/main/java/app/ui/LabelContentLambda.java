package app.ui;

import e2.m_2;
import k0.d_2;
import k0.q_2;
import r2.a_2;
import r2.e_2;

/**
 * A content lambda that forwards its captured arguments to LabelRenderer.render.
 */
public final class LabelContentLambda implements e_2 {
    public final String label;
    public final long contentColor;
    public final a_2 onClick;
    public final int flags;

    public LabelContentLambda(String label, long contentColor, a_2 onClick, int flags) {
        this.label = label;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the flags before d_2.V, whose result is passed as the changed
        // mask.
        int changed = d_2.V(this.flags | 1);
        LabelRenderer.render(this.label, this.contentColor, this.onClick, composer, changed);
        return m_2.a;
    }
}
