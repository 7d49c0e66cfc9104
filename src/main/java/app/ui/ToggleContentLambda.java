/*
 * Composable body that draws a ControlsKt.ToggleRow from the stored checked flag and content
 * callback, with flags from updateChangedFlags(49).
 */
package app.ui;

import app.ui.ControlsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    public final boolean checked;
    public final Function1 content;

    /**
     * Parameter order is changed, content, checked, unlike the field order; checked is copied at
     * construction.
     */
    public ToggleContentLambda(int changed, Function1 content, boolean checked) {
        this.checked = checked;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        ControlsKt.ToggleRow(this.checked, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
