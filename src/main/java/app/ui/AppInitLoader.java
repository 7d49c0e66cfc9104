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

/**
 * Fetches the camera provider off the main thread; returns null on any failure.
 */
public final class AppInitLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CameraController initializer;

    public AppInitLoader(CameraController cameraController, Continuation continuation) {
        super(2, continuation);
        this.initializer = cameraController;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        AppInitLoader appInitLoader = new AppInitLoader(this.initializer, continuation);
        appInitLoader.scope = obj;
        return appInitLoader;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AppInitLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object result;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            ProcessCameraProvider.Companion companion = ProcessCameraProvider.Companion;
            Context context = this.initializer.getContext();
            // Throws if the controller has no context; the catch below turns that into a null
            // result.
            Intrinsics.checkNotNull(context);
            // Waits at most 5 seconds; a timeout is caught and also yields null.
            result = (ProcessCameraProvider) companion.getInstance(context).get(5L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return result instanceof Result.Failure ? null : result;
    }
}
