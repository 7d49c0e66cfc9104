/*
 * Coroutine body that stores one editing session on disk and returns whether that worked. It
 * creates the session folder under the app files directory and copies the template image to the
 * session's image file. It then writes the given bitmap as a JPEG capped at 1600 pixels on its
 * longer side. Last, it saves the session's properties to a temporary file and renames that file
 * into place. Any Throwable along the way makes the result false instead of propagating. create
 * and invoke build a fresh instance for each run.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import app.editor.EditorScreenKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Bitmap bitmap;
    public final Session session;

    public SaveSessionJob(Context context, Session session, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.session = session;
        this.bitmap = bitmap;
    }

    /**
     * Each start copies the captured context, session and bitmap into a new instance bound to the
     * given continuation.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveSessionJob(this.context, this.session, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveSessionJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This rethrows if the coroutine is resumed with a failure. The body has no suspension
        // points, so it runs straight through to the end.
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        File templateFile = new File(context.getFilesDir(), "vorlage.jpg");
        Session session = this.session;
        String id = session.id;
        Bitmap bitmap = this.bitmap;
        Object saved = Boolean.FALSE;
        Object outcome;
        try {
            File sessionDir = new File(new File(context.getFilesDir(), "sitzungen"), id);
            // An existing folder is left as it is. If the folder cannot be made, the later file
            // writes throw and the result is false.
            sessionDir.mkdirs();
            // With overwrite set to false, copyTo throws if the target already exists, and that
            // also ends in a false result.
            kotlin.io.FilesKt.copyTo(templateFile, EditorScreenKt.getSessionImageFile(context, id), false, 8192);
            FileOutputStream imageStream = new FileOutputStream(new File(new File(new File(context.getFilesDir(), "sitzungen"), id), "bild.jpg"));
            try {
                int maxSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
                // Example: a 4000x3000 bitmap has a longer side of 4000, so the scale is 0.4 and
                // the result is 1600x1200. Each side is kept at 1 or more. Bitmaps of 1600 or less
                // are written unscaled.
                if (maxSide > 1600) {
                    float scale = 1600.0f / maxSide;
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
                }
                // The JPEG is written at quality 90.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, imageStream);
            } catch (Throwable e) {
                // closeFinally closes the stream without hiding the original exception, which is
                // rethrown to the outer catch.
                kotlin.io.CloseableKt.closeFinally(imageStream, e);
                throw e;
            }
            imageStream.close();
            File propertiesTempFile = new File(sessionDir, "sitzung.properties.tmp");
            FileOutputStream propertiesStream = new FileOutputStream(propertiesTempFile);
            try {
                session.toProperties().store(propertiesStream, "LiCida-Sitzung");
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(propertiesStream, e);
                throw e;
            }
            propertiesStream.close();
            // Written to a temporary file first, then moved into place
            outcome = propertiesTempFile.renameTo(new File(sessionDir, "sitzung.properties"));
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        // A false from renameTo passes straight through as the result, and a Failure falls back to
        // the initial false.
        if (!(outcome instanceof Result.Failure)) {
            saved = outcome;
        }
        return (Boolean) saved;
    }
}
