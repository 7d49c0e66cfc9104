package app.ui;

public final class StateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public StateRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        // Kind chooses how target is cast and what flag means; a wrong pairing throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Boolean valueOf = Boolean.valueOf(this.flag);
                UiCallback uiCallback = (UiCallback) this.target;
                uiCallback.invoke(valueOf);
                break;
            case 1:
                androidx.camera.core.impl.CameraInternal camera = (androidx.camera.core.impl.CameraInternal) this.target;
                // Stores the flag; a true flag while the camera waits to open retries the open.
                camera.setActiveResumingMode(this.flag);
                break;
            default:
                androidx.camera.camera2.interop.Camera2CameraControl cameraControl = (androidx.camera.camera2.interop.Camera2CameraControl) this.target;
                // Repeating the current state does nothing; activation runs deferred session work,
                // deactivation fails a pending update with the cancellation.
                cameraControl.setActive(this.flag);
                break;
        }
    }
}
