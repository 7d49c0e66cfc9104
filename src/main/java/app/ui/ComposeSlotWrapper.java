/*
 * Replays one of two composable calls from stored arguments when Compose restarts a scope. The
 * mode chosen at construction decides how invoke casts the untyped first and second values, so
 * each mode must be given arguments of matching types.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.editor.EditorScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotWrapper implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final int flags;

    public ComposeSlotWrapper(int flags, int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        // Mode 0 expects a FilterStack and a Function1; any other mode expects a Function0 and a
        // Modifier. Both paths set the lowest bit of the stored flags and pass the result through
        // updateChangedFlags.
        switch (mode) {
            case 0:
                FilterPanelParts.renderFilters((FilterStack) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                EditorScreenKt.PermissionRationaleContent((Function0) this.first, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
