package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import app.editor.EditorScreenKt;
import common.ResultSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import printing.PrintJobBuilder;
import result.Outcome;
import shared.CanvasOps;

/**
 * kind 0 prints the calibration sheet; any other kind saves it to the gallery. Both report to the
 * user through the target state.
 */
public final class SaveTargetAction implements Function0 {
    public final int kind;
    public final Context context;
    public final CoroutineScope sink;
    public final MutableState target;

    public SaveTargetAction(Context context, CoroutineScope sink, MutableState target, int kind) {
        this.kind = kind;
        this.context = context;
        this.sink = sink;
        this.target = target;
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
                    PrintJobBuilder printJob = new PrintJobBuilder(context);
                    printJob.copies = 1;
                    // Both branches build the same 2480-pixel sheet, so print and saved image
                    // match.
                    Bitmap sheetBitmap = CalibrationSheetUtils.createSheetBitmap(2480);
                    printJob.print("LiCida-Zielbild", sheetBitmap);
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = ResultSupport.createFailure(th);
                }
                // Only a failure sets a message; a successful print shows none, unlike saving,
                // which reports either way.
                if (Outcome.exceptionOf(outcome) != null) {
                    String text = ResultSupport.text("Drucken ist hier nicht m\u00f6glich");
                    EditorScreenKt.updateStringState(this.sink, this.target, text);
                }
                return unit;
            default:
                Bitmap targetBitmap = CalibrationSheetUtils.createSheetBitmap(2480);
                boolean saved = CanvasOps.saveToGallery(this.context, targetBitmap, "LiCida-Zielbild");
                String message = saved ? ResultSupport.text("Zielbild in Fotos gesichert") : ResultSupport.text("Sichern hat nicht geklappt");
                EditorScreenKt.updateStringState(this.sink, this.target, message);
                return Unit.INSTANCE;
        }
    }
}
