/*
 * Acts as a Function2 that takes a composer and flags and calls one of two composables again with
 * the arguments stored at construction. Kind 0 calls CanvasOps.LabelSelector with the list, top
 * bar height and callback. Kind 1 calls PanelsKt.PageDots with the page, page count and both
 * callbacks. The changed argument passed to invoke is ignored in both branches, and the flags come
 * from the stored fields instead.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListActionSwitch implements Function2 {
    public final int kind;
    public final int index;
    /**
     * In kind 0 this holds the caller's changed flags, and in kind 1 it holds the page count.
     */
    public final int count;
    public final Object source;
    public final Function1 callback;

    /**
     * kind 1 keeps page and pageCount as index and count. changed is dropped, and the call uses the
     * fixed flags 0xd81.
     */
    public ListActionSwitch(int page, int pageCount, Function0 onClose, Function1 onPageSelect, int changed) {
        this.kind = 1;
        this.index = page;
        this.count = pageCount;
        this.source = onClose;
        this.callback = onPageSelect;
    }

    public ListActionSwitch(List list, int topBarHeight, Function1 callback, int changed) {
        this.kind = 0;
        this.source = list;
        this.index = topBarHeight;
        this.callback = callback;
        this.count = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        switch (this.kind) {
            case 0:
                // ORing in 1 sets the lowest flag bit before updateChangedFlags rewrites the
                // caller's flags for this call.
                app.camera.overlay.CanvasOps.LabelSelector((List)this.source, this.index, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 0x1));
                return Unit.INSTANCE;
            default:
                Function0 onClose = (Function0)this.source;
                PanelsKt.PageDots(this.index, this.count, onClose, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0xd81));
                return Unit.INSTANCE;
        }
    }
}
