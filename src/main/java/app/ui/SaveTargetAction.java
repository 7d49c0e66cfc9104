/*
 * Outputs the generated calibration sheet, either as a print job or as an image saved to the
 * device gallery, and reports the result as a translated message. The sheet bitmap is built fresh
 * on each invocation with the same size argument. Messages go through updateStringState with the
 * stored coroutine scope and message state.
 */
package app.ui;

import app.i18n.Translations;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.print.PrintHelper;
import app.camera.overlay.CanvasOps;

/**
 * kind 0 prints the calibration sheet; any other kind saves it to the gallery. Both report to the
 * user through messageState.
 */
public final class SaveTargetAction implements Function0 {
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState messageState;

    public SaveTargetAction(Context context, CoroutineScope scope, MutableState messageState, int kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        Object outcome;
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Unit unit = Unit.INSTANCE;
                // Printing can fail on devices without print support; the user gets a message then.
                try {
                    PrintHelper printJob = new PrintHelper(context);
                    // Fit mode scales the whole bitmap to the printable area instead of cropping
                    // it.
                    printJob.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    Bitmap sheetBitmap = CalibrationSheetUtils.createSheetBitmap(2480);
                    printJob.printBitmap("LiCida-Zielbild", sheetBitmap);
                    outcome = unit;
                } catch (Throwable e) {
                    // Any throwable from the try block, including one raised while building the
                    // bitmap, is wrapped as a kotlin Result failure instead of propagating.
                    outcome = kotlin.ResultKt.createFailure(e);
                }
                // A message appears only on failure; a print that is handed off successfully shows
                // nothing.
                if ((outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null) != null) {
                    String text = Translations.tr("Drucken ist hier nicht m\u00f6glich");
                    EditorScreenKt.updateStringState(this.scope, this.messageState, text);
                }
                return unit;
            default:
                Bitmap targetBitmap = CalibrationSheetUtils.createSheetBitmap(2480);
                // The save reports a plain boolean, so success and failure each map to exactly one
                // message.
                boolean saved = CanvasOps.trySaveToGallery(this.context, targetBitmap, "LiCida-Zielbild");
                String message = saved ? Translations.tr("Zielbild in Fotos gesichert") : Translations.tr("Sichern hat nicht geklappt");
                EditorScreenKt.updateStringState(this.scope, this.messageState, message);
                return Unit.INSTANCE;
        }
    }
}
