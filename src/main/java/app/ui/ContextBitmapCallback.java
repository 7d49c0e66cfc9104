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
 * Id 0 prints the colour wheel; any other id loads a thumbnail of about 200 px for a session.
 */
public final class ContextBitmapCallback implements Function1 {
    public final Context $context;
    public final int $r8$classId;

    public ContextBitmapCallback(Context context, int i) {
        this.$r8$classId = i;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        File sessionImageFile;
        switch (this.$r8$classId) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "wheel");
                try {
                    PrintHelper printHelper = new PrintHelper(this.$context);
                    // The print setting is fixed to 1 before printing.
                    printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    printHelper.printBitmap("LiCida-Farbkreis", bitmap);
                } catch (Throwable th) {
                    // Printing errors are swallowed, so a failed print does nothing visible.
                    kotlin.ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                Session session = (Session) obj;
                Intrinsics.checkNotNullParameter(session, "it");
                Context context2 = this.$context;
                Intrinsics.checkNotNullParameter(context2, "context");
                String id = session.id;
                Intrinsics.checkNotNullParameter(id, "id");
                Bitmap decodeScaledBitmap = EditorScreenKt.decodeScaledBitmap(EditorScreenKt.getSessionImageFile(context2, id), 200);
                // Falls back to the session's stored bild.jpg when the session image file cannot
                // be decoded; the result can still be null.
                if (decodeScaledBitmap == null) {
                    sessionImageFile = new File(new File(new File(context2.getFilesDir(), "sitzungen"), id), "bild.jpg");
                    decodeScaledBitmap = EditorScreenKt.decodeScaledBitmap(sessionImageFile, 200);
                }
                return decodeScaledBitmap;
        }
    }
}
