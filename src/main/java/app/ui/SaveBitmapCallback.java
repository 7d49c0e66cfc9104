/*
 * Handles a finished Bitmap in one of three ways, chosen by the kind. Kinds 0 and 1 try to save
 * the bitmap to the gallery under a translated name that includes the current time in seconds.
 * They then post a success or failure hint to quickHint through updateStringState, in the captured
 * scope. Any other kind saves the bitmap the same way but keeps the returned Uri and, on success,
 * opens the system share chooser for it; it posts a hint only when saving fails.
 */
package app.ui;

import app.i18n.Translations;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.camera.overlay.CanvasOps;
import app.editor.EditorScreenKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Bitmap callbacks chosen by kind: 0 saves the colour wheel to the gallery, 1 saves a drawing,
 * and any other kind shares a drawing.
 */
public final class SaveBitmapCallback implements Function1 {
    public final Context context;
    public final androidx.compose.runtime.MutableState quickHint;
    public final CoroutineScope scope;
    public final int kind;

    public SaveBitmapCallback(Context context, CoroutineScope scope, androidx.compose.runtime.MutableState quickHint, int kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.quickHint = quickHint;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Bitmap wheel = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(wheel, "it");
                Pair[] wheelNameArgs = new Pair[1];
                // Dividing by 1000 turns milliseconds into whole seconds, so 12345678 ms becomes
                // 12345. The value is passed to tr under the placeholder's name.
                wheelNameArgs[0] = new Pair("currentTimeMillis", System.currentTimeMillis() / 1000);
                String wheelFileName = Translations.tr("LiCida-Farbkreis-{currentTimeMillis}", wheelNameArgs);
                // The boolean from trySaveToGallery chooses between the success text and the
                // failure text.
                EditorScreenKt.updateStringState(this.scope, this.quickHint, CanvasOps.trySaveToGallery(this.context, wheel, wheelFileName) ? Translations.tr("Farbkreis in Fotos gesichert") : Translations.tr("Sichern hat nicht geklappt"));
                return Unit.INSTANCE;
            case 1:
                Bitmap picture = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(picture, "picture");
                Pair[] pictureNameArgs = new Pair[1];
                pictureNameArgs[0] = new Pair("currentTimeMillis", System.currentTimeMillis() / 1000);
                String pictureFileName = Translations.tr("LiCida-Zeichnung-{currentTimeMillis}", pictureNameArgs);
                EditorScreenKt.updateStringState(this.scope, this.quickHint, CanvasOps.trySaveToGallery(this.context, picture, pictureFileName) ? Translations.tr("In Fotos gesichert") : Translations.tr("Sichern hat nicht geklappt"));
                return Unit.INSTANCE;
            default:
                Bitmap sharedPicture = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(sharedPicture, "picture");
                Pair[] shareNameArgs = new Pair[1];
                shareNameArgs[0] = new Pair("currentTimeMillis", System.currentTimeMillis() / 1000);
                String shareFileName = Translations.tr("LiCida-Zeichnung-{currentTimeMillis}", shareNameArgs);
                Context context = this.context;
                // Unlike kinds 0 and 1, this branch needs the Uri itself for the share intent.
                // saveToGallery returns null when saving fails.
                Uri sharedUri = CanvasOps.saveToGallery(context, sharedPicture, shareFileName);
                if (sharedUri == null) {
                    EditorScreenKt.updateStringState(this.scope, this.quickHint, Translations.tr("Sichern hat nicht geklappt"));
                } else {
                    // The image travels as a stream extra with type image/jpeg.
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read that Uri.
                    Intent sendIntent = new Intent("android.intent.action.SEND").setType("image/jpeg").putExtra("android.intent.extra.STREAM", sharedUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intrinsics.checkNotNullExpressionValue(sendIntent, "addFlags(...)");
                    // createChooser lets the user pick the target app, and the chooser is started
                    // from the captured context.
                    context.startActivity(Intent.createChooser(sendIntent, Translations.tr("Zeichnung teilen")));
                }
                return Unit.INSTANCE;
        }
    }
}
