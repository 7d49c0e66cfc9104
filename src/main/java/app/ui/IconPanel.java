package app.ui;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Deferred composable re-invoking EmptyStateSection with three callbacks.
 */
public final class IconPanel implements Function2 {
    public final Function0 onLeft;
    public final Function0 onCenter;
    public final Function0 onRight;
    public final Modifier modifier;
    public final int changedFlags;

    public IconPanel(Function0 function0, Function0 function02, Function0 function03, Modifier contextHolder, int i) {
        this.onLeft = function0;
        this.onCenter = function02;
        this.onRight = function03;
        this.modifier = contextHolder;
        this.changedFlags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Adds the recompose bit to the caller's stored flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EditorScreenKt.EmptyStateSection(this.onLeft, this.onCenter, this.onRight, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
