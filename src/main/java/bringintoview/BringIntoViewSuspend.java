/*
 * Holds the saved locals and resume state of BringIntoViewRequester.bringIntoView, and when
 * resumed hands itself back to bringIntoView, which picks up from label.
 */
package bringintoview;

import androidx.compose.ui.geometry.Rect;

/**
 * Saved state of a suspended bringIntoView call on BringIntoViewRequester.
 */
public final class BringIntoViewSuspend extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Rect L$0;
    public Object[] L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final androidx.compose.foundation.relocation.BringIntoViewRequester this$0;

    public BringIntoViewSuspend(androidx.compose.foundation.relocation.BringIntoViewRequester bringIntoViewOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bringIntoViewOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, so bringIntoView can tell it apart
        // from a fresh continuation passed in by a caller.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bringIntoView(null, this);
    }
}
