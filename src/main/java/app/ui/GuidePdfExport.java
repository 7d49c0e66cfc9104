/*
 * Builds a guide PDF inside a coroutine, stores it in the device's Downloads collection, and
 * returns the new content Uri or null. It draws a title block and then each chapter with its
 * paragraphs through GuideLayout. GuideLayout receives the current page, the page number and the y
 * position as Ref holders on every call. The finished document goes into a byte array. That array
 * is then inserted through MediaStore as a pending entry, written, and published by clearing the
 * pending flag. Failures to load the font or to save become a default font or a null result
 * instead of being thrown.
 */
package app.ui;

import app.i18n.Translations;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Iterator;

public final class GuidePdfExport extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Filled into the {version} placeholder of the third cover line.
     */
    public final String versionName;

    public GuidePdfExport(Context context, String versionName, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.context = context;
        this.versionName = versionName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation, carrying over the
        // context and version.
        return new GuidePdfExport(this.context, this.versionName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Runs the body at once on a fresh copy. The Unit passed in is the initial result that
        // throwOnFailure checks first.
        return ((GuidePdfExport) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            Context context = this.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            String version = this.versionName;
            PdfDocument document = new PdfDocument();
            Object font;
            try {
                // A restricted context skips the bundled font, and the code below falls back to
                // Typeface.DEFAULT.
                if (context.isRestricted()) {
                    font = null;
                } else {
                    // bundled font resource
                    font = androidx.core.content.res.ResourcesCompat.getFont(context, 2131165184);
                }
            } catch (Throwable e) {
                // Any error while loading the font is wrapped as a Result failure instead of
                // propagating, so the export continues.
                font = kotlin.ResultKt.createFailure(e);
            }
            // A failure and a null font both end up as Typeface.DEFAULT.
            Typeface loaded = (Typeface) (font instanceof kotlin.Result.Failure ? null : font);
            Typeface face = loaded == null ? Typeface.DEFAULT : loaded;
            kotlin.jvm.internal.Ref.ObjectRef page = new kotlin.jvm.internal.Ref.ObjectRef();
            kotlin.jvm.internal.Ref.IntRef pageNumber = new kotlin.jvm.internal.Ref.IntRef();
            kotlin.jvm.internal.Ref.FloatRef y = new kotlin.jvm.internal.Ref.FloatRef();
            // Opens the first page before anything is drawn. Then y is overwritten with 260, so
            // the cover text starts there whatever newPage set.
            GuideLayout.newPage(page, pageNumber, document, y, face);
            y.element = 260.0f;
            // Each drawText call takes the text, a paint from GuideLayout.paint, and a spacing
            // value; the four cover lines use 0, 8, 24 and 6.
            GuideLayout.drawText(y, pageNumber, page, document, face, "LiCida", GuideLayout.paint(face, 40.0f, true, false), 0.0f);
            GuideLayout.drawText(y, pageNumber, page, document, face, Translations.tr("Zeichnen mit Kamera und Vorlage"), GuideLayout.paint(face, 18.0f, false, false), 8.0f);
            GuideLayout.drawText(y, pageNumber, page, document, face, Translations.tr("Anleitung · Version {version}", new kotlin.Pair("version", version)), GuideLayout.paint(face, 11.0f, false, true), 24.0f);
            GuideLayout.drawText(y, pageNumber, page, document, face, Translations.tr("Ohne Internet, ohne Käufe, ohne Datensammlung. Alles bleibt auf deinem Gerät."), GuideLayout.paint(face, 11.0f, false, true), 6.0f);
            Iterator chapterIterator = Chapters.all.iterator();
            int index = 0;
            while (chapterIterator.hasNext()) {
                Object next = chapterIterator.next();
                int number = index + 1;
                // Throws if the chapter counter has wrapped past Integer.MAX_VALUE into negative
                // values.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Chapter chapter = (Chapter) next;
                // chapters start on a new page
                if (index == 0) {
                    GuideLayout.newPage(page, pageNumber, document, y, face);
                }
                // Titles read as the number, two spaces and the title, for example "1  Basics".
                // The spacing is 26 when y is above 64 and 0 otherwise, so a y of 300 gives 26 and
                // a y of 40 gives 0.
                GuideLayout.drawText(y, pageNumber, page, document, face, String.valueOf(number) + "  " + chapter.title, GuideLayout.paint(face, 16.0f, true, false), y.element > 64.0f ? 26.0f : 0.0f);
                Iterator paragraphs = chapter.paragraphs.iterator();
                while (paragraphs.hasNext()) {
                    // Every paragraph uses the same 11-point paint with spacing 8, in list order.
                    GuideLayout.drawText(y, pageNumber, page, document, face, (String) paragraphs.next(), GuideLayout.paint(face, 11.0f, false, false), 8.0f);
                }
                // number is index plus one, so the next chapter is numbered one higher.
                index = number;
            }
            // Called before writeTo, because a PdfDocument with a page still open cannot be
            // written.
            GuideLayout.finish(pageNumber, page, document, face);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.writeTo(out);
            // Closed right after writing; only the byte array is used from here on.
            document.close();
            byte[] bytes = out.toByteArray();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
            Object saved;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("_display_name", "LiCida-Anleitung.pdf");
                values.put("mime_type", "application/pdf");
                values.put("relative_path", "Download/LiCida");
                // An is_pending value of 1 keeps the entry hidden from other apps while its bytes
                // are written. It is cleared only after the stream is closed.
                values.put("is_pending", Integer.valueOf(1));
                // If insert returns null, the export ends with a null result and nothing is
                // written.
                Uri inserted = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                if (inserted == null) {
                    return null;
                }
                OutputStream stream = contentResolver.openOutputStream(inserted);
                if (stream == null) {
                    return null;
                }
                try {
                    stream.write(bytes);
                } catch (Throwable writeError) {
                    // The stream is closed with the write error attached, then the error is
                    // rethrown. The surrounding catch turns it into a failure and a null result.
                    kotlin.io.CloseableKt.closeFinally(stream, writeError);
                    throw writeError;
                }
                stream.close();
                ContentValues publishValues = new ContentValues();
                publishValues.put("is_pending", Integer.valueOf(0));
                // Clearing is_pending makes the finished file visible in Downloads.
                contentResolver.update(inserted, publishValues, null, null);
                saved = inserted;
            } catch (Throwable e) {
                // Any exception from the MediaStore steps becomes a Result failure, and the method
                // then returns null instead of throwing.
                saved = kotlin.ResultKt.createFailure(e);
            }
            if (saved instanceof kotlin.Result.Failure) {
                return null;
            }
            return (Uri) saved;
        } catch (Throwable thrown) {
            // Exceptions from outside the save block, such as those raised while drawing the PDF,
            // reach the caller unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original Throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
