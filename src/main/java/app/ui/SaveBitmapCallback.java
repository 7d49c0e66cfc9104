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
 * Bitmap callbacks chosen by class id: 0 saves the colour wheel to the gallery, 1 saves a drawing,
 * and any other id shares a drawing.
 */
public final class SaveBitmapCallback implements Function1 {
    public final Context $context;
    public final androidx.compose.runtime.MutableState $quickHint$delegate;
    public final CoroutineScope $scope;
    public final int $r8$classId;

    public SaveBitmapCallback(Context context, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$quickHint$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "it");
                Pair[] namedArgumentArr = new Pair[1];
                // The timestamp is in whole seconds, so two saves within the same second get the
                // same file name.
                namedArgumentArr[0] = new Pair("currentTimeMillis", System.currentTimeMillis() / 1000);
                String fileName = Translations.tr("LiCida-Farbkreis-{currentTimeMillis}", namedArgumentArr);
                // The result is shown as a short hint message, whether the save succeeded or
                // failed.
                EditorScreenKt.updateStringState(this.$scope, this.$quickHint$delegate, CanvasOps.trySaveToGallery(this.$context, bitmap, fileName) ? Translations.tr("Farbkreis in Fotos gesichert") : Translations.tr("Sichern hat nicht geklappt"));
                return Unit.INSTANCE;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap2, "picture");
                Pair[] namedArgumentArr2 = new Pair[1];
                namedArgumentArr2[0] = new Pair("currentTimeMillis", System.currentTimeMillis() / 1000);
                String fileName2 = Translations.tr("LiCida-Zeichnung-{currentTimeMillis}", namedArgumentArr2);
                EditorScreenKt.updateStringState(this.$scope, this.$quickHint$delegate, CanvasOps.trySaveToGallery(this.$context, bitmap2, fileName2) ? Translations.tr("In Fotos gesichert") : Translations.tr("Sichern hat nicht geklappt"));
                return Unit.INSTANCE;
            default:
                Bitmap bitmap3 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap3, "picture");
                Pair[] namedArgumentArr3 = new Pair[1];
                namedArgumentArr3[0] = new Pair("currentTimeMillis", System.currentTimeMillis() / 1000);
                String fileName3 = Translations.tr("LiCida-Zeichnung-{currentTimeMillis}", namedArgumentArr3);
                Context context = this.$context;
                Uri saveBitmapForSharing = CanvasOps.saveToGallery(context, bitmap3, fileName3);
                // A null uri means the file could not be written, so only the failure hint is
                // shown and no share sheet opens.
                if (saveBitmapForSharing == null) {
                    EditorScreenKt.updateStringState(this.$scope, this.$quickHint$delegate, Translations.tr("Sichern hat nicht geklappt"));
                } else {
                    // Flag 1 grants read access to the shared uri for the receiving app.
                    Intent addFlags = new Intent("android.intent.action.SEND").setType("image/jpeg").putExtra("android.intent.extra.STREAM", saveBitmapForSharing).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                    context.startActivity(Intent.createChooser(addFlags, Translations.tr("Zeichnung teilen")));
                }
                return Unit.INSTANCE;
        }
    }
}
