package app.ui;

/**
 * Coroutine that calls the callback with the session and returns whatever the callback returns.
 */
public final class SuspendInvoke extends k2.i_2 implements r2.e_2 {
    public final Session item;
    public final r2.c_2 callback;

    public SuspendInvoke(r2.c_2 callback, Session item, i2.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final i2.d_2 d(i2.d_2 continuation, Object value) {
        return new SuspendInvoke(this.callback, this.item, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        B2.v_2 coroutineScope = (B2.v_2) scope;
        return ((SuspendInvoke) d((i2.d_2) continuation, coroutineScope)).l(e2.m_2.a);
    }

    @Override
    public final Object l(Object obj) {
        // Rethrows if the resumed value carries a failure before the callback runs.
        C.i_2.V(obj);
        return this.callback.k(this.item);
    }
}
