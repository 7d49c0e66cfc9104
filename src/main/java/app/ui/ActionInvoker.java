package app.ui;

import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for the action buttons: id 0 draws the plain button and any other id draws
 * the icon variant.
 */
public final class ActionInvoker implements Function2 {
    public final String $current;
    public final boolean $hint;
    public final String $label;
    public final Function0 $onDone;
    public final int $r8$classId;

    public ActionInvoker(String str, String str2, boolean z, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.$label = str;
        this.$current = str2;
        this.$hint = z;
        this.$onDone = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        int i;
        switch (this.$r8$classId) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CanvasOps.SettingRow(this.$label, this.$current, this.$hint, this.$onDone, composer, i);
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                // The icon variant is called with flags 7 instead of 1.
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                CanvasOps.OptionCard(this.$label, this.$current, this.$hint, this.$onDone, composer, i);
                return Unit.INSTANCE;
        }
    }
}
