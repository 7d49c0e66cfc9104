/*
 * Loads a saved session's images as a coroutine body. It copies the session image to the template
 * file, loads that template, and decodes the session picture scaled to 1600. The result is a Pair:
 * the template, or null if copying or loading failed, and the scaled session bitmap. The body
 * makes no suspending calls, so it finishes in a single run.
 */
package app.ui;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import app.editor.EditorScreenKt;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SessionImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Session session;
    public Object scope;

    public SessionImageLoader(Context context, Session session, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.session = session;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each create returns a fresh instance with the same context and session and keeps the
        // scope it was started with.
        SessionImageLoader loader = new SessionImageLoader(this.context, this.session, continuation);
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionImageLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.context;
        File sessionImage = EditorScreenKt.getSessionImageFile(context, this.session.id);
        Object loadResult = null;
        try {
            // The session image becomes the current template before it is loaded.
            FilesKt.copyTo(sessionImage, new File(context.getFilesDir(), "vorlage.jpg"), false, 8192);
            loadResult = CanvasOps.loadTemplateBitmap(context);
        } catch (Throwable e) {
            loadResult = kotlin.ResultKt.createFailure(e);
        }
        // A failure in either step leaves the template null, but the Pair is still built.
        Object template = loadResult instanceof Failure ? null : loadResult;
        String id = this.session.id;
        Intrinsics.checkNotNullParameter(id, "id");
        // This decode sits outside the try, so its failures reach the caller.
        return new Pair(template, EditorScreenKt.decodeScaledBitmap(new File(new File(new File(context.getFilesDir(), "sitzungen"), id), "bild.jpg"), 1600));
    }
}
