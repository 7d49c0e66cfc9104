/*
 * Coroutine that turns the camera torch on or off to match the torch flag in the tools state.
 * invoke builds a fresh instance through create and runs invokeSuspend at once, which never
 * suspends. invoke then returns Unit whatever invokeSuspend gave back. The flag is read when the
 * coroutine runs, so it follows the latest state value.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.camera.core.Camera;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.camera.core.CameraControl;

public final class ValueUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraController controller;
    public final MutableState toolsState;

    public ValueUpdateCoroutine(CameraController controller, MutableState toolsState, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.toolsState = toolsState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ValueUpdateCoroutine(this.controller, this.toolsState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ValueUpdateCoroutine coroutine = (ValueUpdateCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        boolean torch = ((ToolsState) this.toolsState.getValue()).torch;
        // While no camera is held by the controller, or it exposes no control, the flag is read
        // but nothing changes on the device.
        Camera camera = this.controller.camera;
        if (camera != null) {
            CameraControl cameraControl = camera.getCameraControl();
            if (cameraControl != null) {
                // Passes the flag as is, so false turns off a torch that is already on.
                cameraControl.enableTorch(torch);
            }
        }
        return Unit.INSTANCE;
    }
}
