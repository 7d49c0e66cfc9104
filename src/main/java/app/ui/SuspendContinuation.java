package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public CameraController delegate;
    public CameraOption frame;
    public Object result;
    public int label;
    public final CameraController controller;

    public SuspendContinuation(CameraController cameraController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = cameraController;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells bind that this is a resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.controller.bind(null, this);
    }
}
