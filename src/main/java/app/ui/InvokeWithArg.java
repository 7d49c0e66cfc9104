package app.ui;

/**
 * Passes the stored session to the callback; both kinds do the same.
 */
public final class InvokeWithArg implements r2.a_2 {
    public final int kind;
    public final Session item;
    public final r2.c_2 callback;

    public InvokeWithArg(r2.c_2 callback2, Session item2, int i) {
        this.kind = i;
        this.callback = callback2;
        this.item = item2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.callback.k(this.item);
                return e2.m_2.a;
            default:
                this.callback.k(this.item);
                return e2.m_2.a;
        }
    }
}
