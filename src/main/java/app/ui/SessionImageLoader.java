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

/**
 * Coroutine body that makes a session's image the current template and decodes that session's
 * picture.
 */
public final class SessionImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Session $session;
    public Object scope;

    public SessionImageLoader(Context context, Session session, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionImageLoader sessionImageLoader = new SessionImageLoader(this.$context, this.$session, continuation);
        sessionImageLoader.scope = obj;
        return sessionImageLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionImageLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        File sessionImage = EditorScreenKt.getSessionImageFile(context, this.$session.id);
        Object objE = null;
        // If copying or loading fails, the template becomes null and the picture is still decoded.
        try {
            // The session image becomes the current template before it is loaded.
            FilesKt.copyTo(sessionImage, new File(context.getFilesDir(), "vorlage.jpg"), false, 8192);
            objE = CanvasOps.loadTemplateBitmap(context);
        } catch (Throwable th) {
            objE = kotlin.ResultKt.createFailure(th);
        }
        Object template = objE instanceof Failure ? null : objE;
        String str = this.$session.id;
        Intrinsics.checkNotNullParameter(str, "id");
        // Returns the pair (template or null, picture scaled to at most 1600).
        return new Pair(template, EditorScreenKt.decodeScaledBitmap(new File(new File(new File(context.getFilesDir(), "sitzungen"), str), "bild.jpg"), 1600));
    }
}
