package app.ui;

/**
 * Passes the stored item (a session, or the bitmap of the palette screen) to the callback; both
 * kinds do the same.
 */
public final class InvokeWithArg implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object item;
    public final kotlin.jvm.functions.Function1 callback;

    public InvokeWithArg(kotlin.jvm.functions.Function1 callback, Object item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
