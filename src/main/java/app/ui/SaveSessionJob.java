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

/**
 * Coroutine body that stores a session: the source image copy, a downscaled JPEG of the bitmap and
 * the session properties. Resolves to true only when the final rename succeeds; any thrown error
 * yields false.
 */
public final class SaveSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Bitmap $bitmap;
    public final Session $session;

    public SaveSessionJob(Context context, Session session, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$session = session;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSessionJob(this.$context, this.$session, this.$bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSessionJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The source image is expected in the app files directory under this fixed name; it is
        // copied into the session folder below.
        File file = new File(context.getFilesDir(), "vorlage.jpg");
        Session session = this.$session;
        String id = session.id;
        Bitmap bitmap = this.$bitmap;
        Object valueOf = Boolean.FALSE;
        Object createFailure;
        try {
            File file2 = new File(new File(context.getFilesDir(), "sitzungen"), id);
            // The session folder must exist before any of the file streams below are opened in it.
            file2.mkdirs();
            kotlin.io.FilesKt.copyTo(file, EditorScreenKt.getSessionImageFile(context, id), false, 8192);
            FileOutputStream fileOutputStream = new FileOutputStream(new File(new File(new File(context.getFilesDir(), "sitzungen"), id), "bild.jpg"));
            try {
                int maxSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
                // Caps the longer side at 1600 px while keeping the aspect ratio, e.g. 4000x3000
                // scales by 0.4 to 1600x1200.
                if (maxSide > 1600) {
                    float f = 1600.0f / maxSide;
                    // Each side is clamped to at least 1 px so a very thin image never asks for a
                    // zero-sized bitmap.
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * f)), Math.max(1, (int) (bitmap.getHeight() * f)), true);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            } catch (Throwable th) {
                // Closes the stream while keeping the original error as the one rethrown.
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            // The properties go to a temporary file first, so an interrupted write never leaves a
            // partial sitzung.properties in place.
            File file3 = new File(file2, "sitzung.properties.tmp");
            FileOutputStream fileOutputStream2 = new FileOutputStream(file3);
            try {
                session.toProperties().store(fileOutputStream2, "LiCida-Sitzung");
            } catch (Throwable th2) {
                kotlin.io.CloseableKt.closeFinally(fileOutputStream2, th2);
                throw th2;
            }
            fileOutputStream2.close();
            // Written to a temporary file first, then moved into place
            createFailure = file3.renameTo(new File(file2, "sitzung.properties"));
        } catch (Throwable th3) {
            // Any failure in copying, encoding or writing becomes a failure result, which the
            // check below turns into false.
            createFailure = kotlin.ResultKt.createFailure(th3);
        }
        if (!(createFailure instanceof Result.Failure)) {
            valueOf = createFailure;
        }
        return (Boolean) valueOf;
    }
}
