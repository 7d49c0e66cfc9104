package app.ui;

import androidx.compose.runtime.MutableState;
import app.core.Studio;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Kamerabild zurücksetzen" in the camera controls: the camera view goes back to zoom 1 without
 * offset, mirrored only for a front camera, and is stored. Kind 1 is the only kind the screen
 * builds.
 */
public final class CameraAction implements Function0 {
    public final int kind;
    public final CameraOption option;
    public final Studio studio;
    public final MutableState viewState;

    public CameraAction(CameraOption option, Studio studio, MutableState viewState, int kind) {
        this.kind = kind;
        this.option = option;
        this.studio = studio;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // With no chosen camera the back camera is meant, which is not mirrored.
        boolean front = this.option != null && this.option.facing == CameraFacing.Front;
        this.viewState.setValue(new CameraViewState(7, front));
        // Stores the value just written, so the saved view and the shown view are the same.
        this.studio.saveCameraView((CameraViewState) this.viewState.getValue());
        return Unit.INSTANCE;
    }
}
