/*
 * Turns a picked image or a captured bitmap into the editor's new source image. The kind chosen at
 * construction selects the branch in invoke: kinds 0 and 1 take a Uri and load a bitmap from it,
 * and any other kind takes a Bitmap, stores it and applies it. Every branch that applies an image
 * calls EditorScreenKt.applySourceBitmap with the same studio, scope and five states held by this
 * instance, so all callers update one shared editor state.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import app.core.Studio;
import app.editor.EditorScreenKt;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapCallback implements Function1 {
    /**
     * Fixed at construction. Kinds 0 and 1 expect a Uri argument and every other value expects a
     * Bitmap, so a mismatched argument fails with a ClassCastException in invoke.
     */
    public final int kind;
    public final Context context;
    public final Studio prefsHolder;
    public final CoroutineScope appScope;
    public final MutableState sourceState;
    public final MutableState previewState;
    public final MutableState cropState;
    public final MutableState labelsState;
    public final MutableState correctionState;

    public BitmapCallback(Context context, Studio prefsHolder, CoroutineScope appScope, MutableState sourceState, MutableState previewState, MutableState cropState, MutableState labelsState, MutableState correctionState, int kind) {
        this.kind = kind;
        this.context = context;
        this.prefsHolder = prefsHolder;
        this.appScope = appScope;
        this.sourceState = sourceState;
        this.previewState = previewState;
        this.cropState = cropState;
        this.labelsState = labelsState;
        this.correctionState = correctionState;
    }

    @Override
    public final Object invoke(Object source) {
        switch (kind) {
            case 0:
                {
                    // A picked image is loaded from its uri.
                    Uri uri = (Uri) source;
                    // A null uri skips both loading and applying, so the five states keep their
                    // current values.
                    if (uri != null) {
                        Bitmap bitmap = CanvasOps.loadBitmapFromUri(context, uri);
                        EditorScreenKt.applySourceBitmap(prefsHolder, appScope, sourceState, previewState, cropState, labelsState, correctionState, bitmap);
                    }
                    // Unit is returned to meet the Kotlin Function1 contract; the work lies in the
                    // state changes made above.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Uri uri = (Uri) source;
                    if (uri != null) {
                        Bitmap bitmap = CanvasOps.loadBitmapFromUri(context, uri);
                        EditorScreenKt.applySourceBitmap(prefsHolder, appScope, sourceState, previewState, cropState, labelsState, correctionState, bitmap);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A captured bitmap is stored first, then applied even when absent.
                    Bitmap bitmap = (Bitmap) source;
                    // The null check guards only the save step; the apply call below runs in both
                    // cases.
                    if (bitmap != null) {
                        CanvasOps.saveTemplateBitmap(context, bitmap);
                    }
                    EditorScreenKt.applySourceBitmap(prefsHolder, appScope, sourceState, previewState, cropState, labelsState, correctionState, bitmap);
                    return Unit.INSTANCE;
                }
        }
    }
}
