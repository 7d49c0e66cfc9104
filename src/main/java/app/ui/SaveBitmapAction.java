/*
 * Saves a placed bitmap to the photo gallery when an action fires. It takes the bitmap from
 * bitmapState, or from fallbackBitmapState when that is null. It renders the bitmap with the
 * stored placement at the size held in sizeState, then reports success or failure through
 * messageState. Both kinds run the same steps and differ only in the file name pattern.
 */
package app.ui;

import app.i18n.Translations;
import android.content.Context;
import android.graphics.Bitmap;

import app.camera.overlay.CanvasOps;
import app.editor.EditorScreenKt;

public final class SaveBitmapAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 uses the first file name pattern; any other value uses the second.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState bitmapState;
    public final androidx.compose.runtime.MutableState fallbackBitmapState;
    public final androidx.compose.runtime.MutableState messageState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final androidx.compose.runtime.MutableState placementState;
    public final androidx.compose.runtime.MutableState sizeState;

    public SaveBitmapAction(Context context, androidx.compose.runtime.MutableState bitmapState, androidx.compose.runtime.MutableState fallbackBitmapState, androidx.compose.runtime.MutableState placementState, androidx.compose.runtime.MutableState sizeState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState messageState, int kind) {
        this.kind = kind;
        this.context = context;
        this.bitmapState = bitmapState;
        this.fallbackBitmapState = fallbackBitmapState;
        this.placementState = placementState;
        this.sizeState = sizeState;
        this.scope = scope;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bitmap current = (Bitmap) this.bitmapState.getValue();
                // Prefers the primary bitmap and falls back to the second state. When both are
                // null, nothing is rendered or saved and no message is posted.
                Bitmap bitmapOrNull = current == null ? (Bitmap) this.fallbackBitmapState.getValue() : current;
                if (bitmapOrNull != null) {
                    Placement placement = (Placement) this.placementState.getValue();
                    // Width and height are truncated to int. The width is read through readSize
                    // and the height through unbox of the raw state value.
                    Bitmap rendered = CanvasOps.renderPlacedBitmap(bitmapOrNull, placement, (int) geometry.SizeMath.width(EditorScreenKt.readSize(this.sizeState)), (int) geometry.SizeMath.height(geometry.SizeMath.unbox(this.sizeState.getValue())));
                    // The timestamp is in whole seconds, for example 12345678 ms becomes 12345,
                    // which fills the {currentTimeMillis} placeholder.
                    String fileName = Translations.tr("LiCida-Vorlage-{currentTimeMillis}", new kotlin.Pair[]{new kotlin.Pair("currentTimeMillis", Long.valueOf(System.currentTimeMillis() / 1000))});
                    // trySaveToGallery returns a boolean that picks one of two translated
                    // messages.
                    String message = CanvasOps.trySaveToGallery(this.context, rendered, fileName) ? Translations.tr("In Fotos gesichert") : Translations.tr("Sichern hat nicht geklappt");
                    // The message goes to updateStringState together with the scope, not straight
                    // into the state.
                    EditorScreenKt.updateStringState(this.scope, this.messageState, message);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Bitmap current2 = (Bitmap) this.bitmapState.getValue();
                Bitmap bitmapOrNull2 = current2 == null ? (Bitmap) this.fallbackBitmapState.getValue() : current2;
                if (bitmapOrNull2 != null) {
                    Placement placement2 = (Placement) this.placementState.getValue();
                    Bitmap rendered2 = CanvasOps.renderPlacedBitmap(bitmapOrNull2, placement2, (int) geometry.SizeMath.width(EditorScreenKt.readSize(this.sizeState)), (int) geometry.SizeMath.height(geometry.SizeMath.unbox(this.sizeState.getValue())));
                    // Same steps as kind 0; only the name pattern passed to Translations.tr
                    // differs.
                    String fileName2 = Translations.tr("LiCida-{currentTimeMillis}", new kotlin.Pair[]{new kotlin.Pair("currentTimeMillis", Long.valueOf(System.currentTimeMillis() / 1000))});
                    String message2 = CanvasOps.trySaveToGallery(this.context, rendered2, fileName2) ? Translations.tr("In Fotos gesichert") : Translations.tr("Sichern hat nicht geklappt");
                    EditorScreenKt.updateStringState(this.scope, this.messageState, message2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
