/*
 * Takes one argument whose type depends on the kind. Kind 0 receives a Bitmap and sends it to the
 * Android print framework, scaled to fit the page. Every other kind receives a Session and returns
 * a bitmap decoded with a size argument of 200 from that session's image, or null when neither
 * candidate file decodes. Both paths use the context captured at construction.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;
import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Kind 0 prints the colour wheel; any other kind loads a thumbnail of about 200 px for a session.
 */
public final class ContextBitmapCallback implements Function1 {
    public final Context context;
    public final int kind;

    public ContextBitmapCallback(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object input) {
        File sessionImageFile;
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) input;
                Intrinsics.checkNotNullParameter(bitmap, "wheel");
                // Any Throwable from the print helper is caught here, so a printing error does not
                // leave the callback and the result is still Unit.
                try {
                    PrintHelper printHelper = new PrintHelper(this.context);
                    printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    // The first argument is the print job name.
                    printHelper.printBitmap("LiCida-Farbkreis", bitmap);
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            default:
                Session session = (Session) input;
                Intrinsics.checkNotNullParameter(session, "it");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                String id = session.id;
                Intrinsics.checkNotNullParameter(id, "id");
                // This first tries the file from getSessionImageFile. When that decode returns
                // null, it falls back to bild.jpg inside sitzungen/<id> under the app files
                // directory. If both decodes give null, the callback returns null.
                Bitmap thumbnail = EditorScreenKt.decodeScaledBitmap(EditorScreenKt.getSessionImageFile(context, id), 200);
                if (thumbnail == null) {
                    sessionImageFile = new File(new File(new File(context.getFilesDir(), "sitzungen"), id), "bild.jpg");
                    thumbnail = EditorScreenKt.decodeScaledBitmap(sessionImageFile, 200);
                }
                return thumbnail;
        }
    }
}
