/*
 * Small click actions keyed by kind, with first and second cast differently in each branch. Kind 0
 * sends 1.0 to a callback and then runs a follow-up action. Kind 1 passes second to a callback,
 * kind 2 closes a flag and opens an image picker, and any other kind cancels focus and metering on
 * the camera.
 */
package app.ui;

import androidx.camera.core.CameraControl;
import androidx.camera.core.Camera;

public final class MultiAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object second;
    public final Object first;

    public MultiAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback gets 1.0 first, and the follow-up runs only after it returns.
                Float value = 1.0f;
                ((kotlin.jvm.functions.Function1) this.first).invoke(value);
                ((kotlin.jvm.functions.Function0) this.second).invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((androidx.compose.runtime.MutableState) this.first).setValue(Boolean.FALSE);
                ((androidx.activity.compose.ManagedActivityResultLauncher) this.second).launch(new String[]{"image/*"});
                return kotlin.Unit.INSTANCE;
            default:
                // Cancelling focus and metering (the exposure lock) is skipped when there is no camera; the
                // flag is cleared either way.
                Camera camera = ((CameraController) this.first).camera;
                if (camera != null) {
                    CameraControl cameraControl = camera.getCameraControl();
                    if (cameraControl != null) {
                        cameraControl.cancelFocusAndMetering();
                    }
                }
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
