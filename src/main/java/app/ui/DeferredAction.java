package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda that calls one of two composables, chosen by mode. */
public final class DeferredAction implements Function2 {
    public final Object source;
    public final int mode;
    public final Function target;
    public final int nature;
    public final boolean imagetype;
    public final int nativecam;
    public final boolean canshutterread;

    public DeferredAction(
            int nature,
            int nativecam,
            boolean imagetype,
            boolean canshutterread,
            Function0 source,
            Function0 target,
            int unused) {

        // Mode 1 routes invoke to the two-callback composable; source and target then hold
        // Function0 values, and the trailing int is ignored.
        this.mode = 1;
        this.nature = nature;
        this.nativecam = nativecam;
        this.imagetype = imagetype;
        this.canshutterread = canshutterread;
        this.source = source;
        this.target = target;
    }

    public DeferredAction(
            boolean imagetype,
            boolean canshutterread,
            String source,
            Function1 target,
            int nature,
            int nativecam) {

        // Mode 0 routes invoke to the text composable, so source must be a String and target a
        // Function1 for the casts in invoke to hold.
        this.mode = 0;
        this.imagetype = imagetype;
        this.canshutterread = canshutterread;
        this.source = source;
        this.target = target;
        this.nature = nature;
        this.nativecam = nativecam;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer src = (androidx.compose.runtime.Composer) obj;
                // Mode 0 forwards nature with bit 0 forced on, while mode 1 passes only that bit
                // and hands nature through unchanged as a plain argument.
                int flag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.nature | 1);
                String text = (String) this.source;
                Function1 callback = (Function1) this.target;

                app.camera.overlay.CanvasOps.ToggleRow(this.imagetype, this.canshutterread, text, callback, src, flag, this.nativecam);
                return Unit.INSTANCE;

            default:
                androidx.compose.runtime.Composer src2 = (androidx.compose.runtime.Composer) obj;
                int flag2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 first = (Function0) this.source;
                Function0 second = (Function0) this.target;
                PanelsKt.StepNavigator(this.nature,
                        this.nativecam,
                        this.imagetype,
                        this.canshutterread,
                        first, second, src2, flag2);
                return Unit.INSTANCE;
        }
    }
}
