/*
 * Coroutine body that fetches the process camera provider for the controller's context, waits at
 * most five seconds, and returns the provider or null.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import androidx.camera.lifecycle.ProcessCameraProvider;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CameraProviderLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CameraController camera;

    public CameraProviderLoader(CameraController camera, Continuation continuation) {
        super(2, continuation);
        this.camera = camera;
    }

    @Override // SuspendLambda
    public final Continuation create(Object scope, Continuation continuation) {
        CameraProviderLoader loader = new CameraProviderLoader(this.camera, continuation);
        // Stores the scope passed in so that invokeSuspend can read it.
        loader.scope = scope;
        return loader;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((CameraProviderLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object input) {
        Object result;
        kotlin.ResultKt.throwOnFailure(input);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            ProcessCameraProvider.Companion companion = ProcessCameraProvider.Companion;
            Context context = this.camera.getContext();
            Intrinsics.checkNotNull(context);
            // Blocks the running thread on the provider future for up to five seconds. A timeout,
            // a failed future, an interruption or a null context all throw inside the try.
            result = (ProcessCameraProvider) companion.getInstance(context).get(5L, TimeUnit.SECONDS);
        } catch (Throwable e) {
            // Any throwable becomes a failure result, which the return maps to null, so callers
            // see null instead of an exception.
            result = kotlin.ResultKt.createFailure(e);
        }
        return result instanceof Result.Failure ? null : result;
    }
}
