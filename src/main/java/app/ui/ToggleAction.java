/*
 * Has two roles. Built with the three-argument constructor, invoke() flips enabled and hands the
 * result to onChange. As a Function2, it calls CameraPanelsKt.RecordButton again with enabled,
 * index and content, using the fixed flags 1.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function2, Function0 {
    public final boolean enabled;
    public final int index;
    public final Function0 content;

    /**
     * changed is not stored.
     */
    public ToggleAction(boolean enabled, int index, Function0 content, int changed) {
        this.enabled = enabled;
        this.index = index;
        this.content = content;
    }

    /**
     * Click action of CanvasOps.ToggleRow: hands onChange the flipped checked value. checked is
     * kept in enabled and kind in index.
     */
    public ToggleAction(int kind, Function1 onChange, boolean checked) {
        // content is left null, so the Function2 path would pass a null content for such an
        // instance.
        this(checked, kind, null, 0);
        this.onChange = onChange;
    }

    /**
     * onChange is set only by the second constructor, and invoke() reads it.
     */
    public Function1 onChange;

    @Override
    public final Object invoke() {
        this.onChange.invoke(Boolean.valueOf(!this.enabled));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The composer's incoming flags are ignored, and updateChangedFlags is always given 1.
        CameraPanelsKt.RecordButton(this.enabled, this.index, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
