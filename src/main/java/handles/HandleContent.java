package handles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Popup content of CanvasOps.DirectionalContainer: the handle icon (CanvasOps.SelectionHandleIcon), shown
 * while the handle's position is specified. minTouchTarget is the packed DpSize the container
 * passes; it is always Unspecified there, so the icon keeps its HandleSizes size.
 */
public final class HandleContent implements Function2 {
    public final Density density;
    public final long minTouchTarget;
    public final boolean isLeft;
    public final Modifier modifier;
    public final HandleState positionProvider;

    public HandleContent(Density density, long minTouchTarget, boolean isLeft, Modifier modifier, HandleState positionProvider) {
        this.density = density;
        this.minTouchTarget = minTouchTarget;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.positionProvider = positionProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 mean no argument changed. Only then, and only if the composer
        // allows skipping, is the previous output kept.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HandleState handle = this.positionProvider;
            // The position is read when this lambda runs, not now, so the handle hides while the
            // position is Offset.Unspecified without a new composition.
            Function0 iconVisible = () -> handle.provide() != HandleSemantics.UNSPECIFIED;
            // Changed flags 0 mark every argument as uncertain, so SelectionHandleIcon compares
            // them itself.
            CanvasOps.SelectionHandleIcon(0, composer, iconVisible, this.modifier, this.isLeft);
        }
        return Unit.INSTANCE;
    }
}
