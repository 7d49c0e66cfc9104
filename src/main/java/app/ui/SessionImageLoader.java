package app.ui;

import android.content.Context;

import B2.CoroutineScope;
import C.i_2;
import app.editor.EditorScreenKt;
import app.media.CanvasOps;
import e2.Unit;
import e2.f_2;
import e2.h_2;
import i2.Continuation;
import k2.SuspendLambda;
import p2.k_2;
import r2.Function2;
import s2.Intrinsics;

import java.io.File;

/**
 * Coroutine body that makes a session's image the current template and decodes that session's
 * picture.
 */
public final class SessionImageLoader extends SuspendLambda implements Function2 {
    public final Context $context;
    public final Session $session;
    public Object scope;

    public SessionImageLoader(Context context, Session session, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$session = session;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        SessionImageLoader sessionImageLoader = new SessionImageLoader(this.$context, this.$session, continuation);
        sessionImageLoader.scope = obj;
        return sessionImageLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionImageLoader) d((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i_2.V(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.$context;
        File sessionImage = EditorScreenKt.getSessionImageFile(context, this.$session.id);
        Object objE = null;
        // If copying or loading fails, the template becomes null and the picture is still decoded.
        try {
            // The session image becomes the current template before it is loaded.
            k_2.d1(sessionImage, new File(context.getFilesDir(), "vorlage.jpg"));
            objE = CanvasOps.loadTemplate(context);
        } catch (Throwable th) {
            objE = i_2.E(th);
        }
        Object template = objE instanceof h_2 ? null : objE;
        String str = this.$session.id;
        Intrinsics.e(str, "id");
        // Returns the pair (template or null, picture scaled to at most 1600).
        return new f_2(template, EditorScreenKt.decodeScaledBitmap(new File(new File(new File(context.getFilesDir(), "sitzungen"), str), "bild.jpg"), 1600));
    }
}
