package app.ui;

import common.Helpers;
import continuations.Continuation;
import coroutines.SuspendLambda;
import editor.CameraHandle;
import functions.Function2;
import lang.Unit;
import runtime.MutableState;
import scopes.CoroutineScope;
import support.CameraSession;

/**
 * Pushes the torch flag from the tools state to the camera session; it does nothing while no
 * camera or session exists.
 */
public final class ValueUpdateCoroutine extends SuspendLambda implements Function2 {
    public final CameraController source;
    public final MutableState state;

    public ValueUpdateCoroutine(CameraController cameraController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.source = cameraController;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CameraController cameraController = this.source;
        MutableState mutableState = this.state;
        return new ValueUpdateCoroutine(cameraController, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once and always returns Unit; the body has no suspension points.
        ValueUpdateCoroutine valueUpdateCoroutine = (ValueUpdateCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        valueUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.throwOnFailure(obj);
        boolean torch = ((ToolsState) this.state.getValue()).torch;
        CameraHandle camera = this.source.camera;
        if (camera != null) {
            CameraSession session = camera.getSession();
            if (session != null) {
                session.enableTorch(torch);
            }
        }
        return Unit.INSTANCE;
    }
}
