package app.ui;

public final class StateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public StateRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Kind chooses how target is cast and what flag means; a wrong pairing throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Boolean value = Boolean.valueOf(this.flag);
                UiCallback callback = (UiCallback) this.target;
                callback.invoke(value);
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
