package bringintoview;

import C0.d_2;

/**
 * Saved state of a suspended bringIntoView call on BringIntoViewOwner.
 */
public final class BringIntoViewSuspend extends k2.c_2 {
    public d_2 L$0;
    public Object[] L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final BringIntoViewOwner this$0;

    public BringIntoViewSuspend(BringIntoViewOwner bringIntoViewOwner, k2.c_2 continuation) {
        super(continuation);
        this.this$0 = bringIntoViewOwner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so bringIntoView carries on from label instead
        // of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bringIntoView(null, this);
    }
}
