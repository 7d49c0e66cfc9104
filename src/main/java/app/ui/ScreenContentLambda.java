package app.ui;

/**
 * Recomposition lambda for one list row; forwards stored arguments to renderItem.
 */
public final class ScreenContentLambda implements r2.e_2 {
    public final long id;
    public final String title;
    public final boolean enabled;
    public final w0.o_2 modifier;
    public final r2.a_2 onClick;
    public final int flags;

    public ScreenContentLambda(String title2, long id2, boolean enabled2, w0.o_2 modifier2, r2.a_2 onClick2, int flags2) {
        this.title = title2;
        this.id = id2;
        this.enabled = enabled2;
        this.modifier = modifier2;
        this.onClick = onClick2;
        this.flags = flags2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        k0.q_2 composer = (k0.q_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 forces recomposition of the row regardless of the captured flags.
        int changed = k0.d_2.V(this.flags | 1);
        OverlayRenderer.renderItem(this.title, this.id, this.enabled, this.modifier, this.onClick, composer, changed);
        return e2.m_2.a;
    }
}
