package app.ui;

import app.widgets.AnimatedChip;

/**
 * Recomposition lambda for two composables; kind 0 draws an overlay with an Icon holder, kind 1 an
 * AnimatedChip with a String holder, so the casts in j must match the constructor used.
 */
public final class ContentLambda implements r2.e_2 {
    public final int kind;
    public final e2.c_2 callback;
    public final Object holder;
    public final int flags;
    public final String text;
    public final boolean show;
    public final boolean dismiss;

    public ContentLambda(Icon holder2, String text2, boolean show2, boolean dismiss2, r2.a_2 callback2, int flags2) {
        this.kind = 0;
        this.holder = holder2;
        this.text = text2;
        this.show = show2;
        this.dismiss = dismiss2;
        this.callback = callback2;
        this.flags = flags2;
    }

    public ContentLambda(String text2, String holder2, boolean show2, boolean dismiss2, r2.c_2 callback2, int flags2) {
        this.kind = 1;
        this.text = text2;
        this.holder = holder2;
        this.show = show2;
        this.dismiss = dismiss2;
        this.callback = callback2;
        this.flags = flags2;
    }

    @Override
    public final Object j(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                k0.q_2 composer = (k0.q_2) arg0;
                ((Integer) arg1).intValue();
                // Setting bit 1 in flags before V marks this call as forced recomposition; the
                // original flags are kept unchanged for later calls.
                int changed = k0.d_2.V(this.flags | 1);
                OverlayRenderer.render((Icon) this.holder, this.text, this.show, this.dismiss, (r2.a_2) this.callback, composer, changed);
                return e2.m_2.a;
            default:
                k0.q_2 composer2 = (k0.q_2) arg0;
                ((Integer) arg1).intValue();
                int changed2 = k0.d_2.V(this.flags | 1);
                AnimatedChip.show(this.text, (String) this.holder, this.show, this.dismiss, (r2.c_2) this.callback, composer2, changed2);
                return e2.m_2.a;
        }
    }
}
