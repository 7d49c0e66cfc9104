/*
 * Kotlin function reference to takePhoto that captures the camera, context, studio, scope and five
 * UI states at construction. On invoke, a BitmapCallback is built over those states. The callback
 * then either receives null at once or receives the captured image later through a
 * CapturedBitmapListener, so every outcome goes through the same callback.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reference to takePhoto: runs onNotReady when not ready, otherwise takes a
 * photo with the camera and hands the result to a BitmapCallback.
 */
public final class TakePhotoAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final CameraController camera;
    public final Context context;
    public final app.core.Studio studio;
    public final CoroutineScope scope;
    /**
     * Captured once at construction, so this instance does not see later changes to readiness.
     */
    public final boolean ready;
    public final Function0 onNotReady;
    public final MutableState statusState;
    public final MutableState busyState;
    public final MutableState errorState;
    public final MutableState pathState;
    public final MutableState countState;

    public TakePhotoAction(
            boolean ready,
            Function0 onNotReady,
            CameraController camera,
            Context context,
            app.core.Studio studio,
            CoroutineScope scope,
            MutableState statusState,
            MutableState busyState,
            MutableState errorState,
            MutableState pathState,
            MutableState countState) {
        // The name and signature strings only describe the reference for FunctionReferenceImpl,
        // for example in equality and toString; invoke does not use them.
        super(0, app.ui.LiCidaAppKt.class, "takePhoto", "LiCidaApp$takePhoto(ZLkotlin/jvm/functions/Function0;Lio/github/exampledev/licida/Camera;Landroid/content/Context;Lio/github/exampledev/licida/Studio;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);

        this.ready       = ready;
        this.onNotReady  = onNotReady;
        this.camera      = camera;
        this.context     = context;
        this.studio      = studio;
        this.scope       = scope;
        this.statusState = statusState;
        this.busyState   = busyState;
        this.errorState  = errorState;
        this.pathState   = pathState;
        this.countState  = countState;
    }

    @Override
    public final Object invoke() {
        if (!this.ready) {
            this.onNotReady.invoke();
        } else {

            MutableState path        = this.pathState;
            MutableState count       = this.countState;
            app.core.Studio studio   = this.studio;
            MutableState busyState   = this.busyState;
            MutableState errorState  = this.errorState;

            Context context = this.context;
            CoroutineScope scope     = this.scope;
            MutableState statusState = this.statusState;

            // A single callback instance serves both the no-camera path and the capture path.
            BitmapCallback callback = new BitmapCallback(context, studio, scope,
                        statusState, busyState,
                        errorState, path, count, 2);

            CameraController camera = this.camera;
            // Without a bound camera the callback gets no bitmap.
            if (camera.camera == null) {
                // In this case the callback runs synchronously on the calling thread, before
                // invoke returns.
                callback.invoke(null);
            } else {
                // The main executor makes the capture listener, and so the callback and its state
                // updates, run on the main thread.
                Executor cameraExecutor = androidx.core.content.ContextCompat.getMainExecutor(context);

                CapturedBitmapListener listener = new CapturedBitmapListener(callback);
                // takePicture returns immediately; the result reaches the listener later.
                camera.imageCapture.takePicture(cameraExecutor, listener);
            }
        }
        return Unit.INSTANCE;
    }
}
