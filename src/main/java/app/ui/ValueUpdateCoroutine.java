package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.camera.core.Camera;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.camera.core.CameraControl;

/**
 * Pushes the torch flag from the tools state to the camera session; it does nothing while no
 * camera or session exists.
 */
public final class ValueUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraController source;
    public final MutableState state;

    public ValueUpdateCoroutine(CameraController cameraController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.source = cameraController;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueUpdateCoroutine(this.source, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once and always returns Unit; the body has no suspension points.
        ValueUpdateCoroutine valueUpdateCoroutine = (ValueUpdateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        valueUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean torch = ((ToolsState) this.state.getValue()).torch;
        Camera camera = this.source.camera;
        if (camera != null) {
            CameraControl session = camera.getCameraControl();
            if (session != null) {
                session.enableTorch(torch);
            }
        }
        return Unit.INSTANCE;
    }
}
