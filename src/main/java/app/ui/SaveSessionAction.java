/*
 * Saves the current editor work as a session in the background. invoke reads the bitmap, name,
 * placement, opacities, camera, fill, view, filter and correction states once into a Session. It
 * then closes the dialog and launches a SessionSaveTask on the given scope with the context,
 * session, bitmap, scope and message state. Extending FunctionReferenceImpl lets the instance act
 * as a Kotlin function reference to saveSession.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import app.common.DefaultNames;
import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSessionAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final CoroutineScope scope;
    public final MutableState bitmapState;
    public final MutableState nameState;
    public final MutableState placementState;
    public final MutableState opacityState;
    public final MutableState drawOpacityState;
    public final MutableState cameraKeyState;
    public final MutableState fillState;
    public final MutableState cameraViewState;
    public final MutableState filterStackState;
    public final MutableState correctionState;
    public final MutableState dialogOpenState;
    public final Context context;
    public final MutableState messageState;

    public SaveSessionAction(CoroutineScope scope, MutableState bitmapState, MutableState nameState,
                             MutableState placementState, MutableState opacityState, MutableState drawOpacityState,
                             MutableState cameraKeyState, MutableState fillState, MutableState cameraViewState,
                             MutableState filterStackState, MutableState correctionState, MutableState dialogOpenState,
                             Context context, MutableState messageState) {
        // Arity 0, owner class, function name and JVM signature describe the referenced function.
        // The signature lists the fourteen constructor parameters in the same order, so it has to
        // change along with them.
        super(0, app.ui.LiCidaAppKt.class, "saveSession",
                "LiCidaApp$saveSession" +
                        "(Lkotlinx/coroutines/CoroutineScope;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        "Landroid/content/Context;" +
                        "Landroidx/compose/runtime/MutableState;" +
                        ")V", 0);
        this.scope = scope;
        this.bitmapState = bitmapState;
        this.nameState = nameState;
        this.placementState = placementState;
        this.opacityState = opacityState;
        this.drawOpacityState = drawOpacityState;
        this.cameraKeyState = cameraKeyState;
        this.fillState = fillState;
        this.cameraViewState = cameraViewState;
        this.filterStackState = filterStackState;
        this.correctionState = correctionState;
        this.dialogOpenState = dialogOpenState;
        this.context = context;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        Bitmap source = (Bitmap) bitmapState.getValue();
        // Without a bitmap there is nothing to save, and the states, dialog and message stay as
        // they are.
        if (source != null) {
            // The id is the current time in milliseconds as text. createdAtMillis below takes its
            // own clock reading, so the two values can differ by a few milliseconds.
            String id = String.valueOf(System.currentTimeMillis());
            String enteredName = StringsKt.trim((CharSequence) nameState.getValue()).toString();
            // Input is trimmed and blank input falls back to a generated name: "  Sketch " becomes
            // "Sketch", and "   " becomes DefaultNames.sessionName().
            String name = StringsKt.isBlank(enteredName)
                    ? DefaultNames.sessionName() : enteredName;
            long createdAtMillis = System.currentTimeMillis();
            // All values are read now, on the calling thread, so later state changes do not alter
            // this session. The Session holds the objects themselves; no copies are made here.
            Placement resolvedPlacement = (Placement) placementState.getValue();
            float resolvedOpacity = EditorScreenKt.readFloatState(opacityState);
            float resolvedDrawOpacity = EditorScreenKt.readOpacityState(drawOpacityState);
            String cameraKey = (String) cameraKeyState.getValue();
            boolean fill = (Boolean) fillState.getValue();
            CameraViewState cameraView = (CameraViewState) cameraViewState.getValue();
            FilterStack activeFilters = (FilterStack) filterStackState.getValue();
            Correction resolvedCorrection = (Correction) correctionState.getValue();
            Session session = new Session(id, name, createdAtMillis,
                    resolvedPlacement, resolvedOpacity, resolvedDrawOpacity,
                    cameraKey, fill, cameraView, activeFilters,
                    resolvedCorrection);
            // The dialog closes before the save starts, whatever the save's outcome.
            dialogOpenState.setValue(false);
            // EmptyCoroutineContext with CoroutineStart.DEFAULT runs the task in the scope's own
            // context and schedules it at once; invoke returns without waiting for it.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new SessionSaveTask(
                            context, session, source, scope, messageState
                    ));
        }
        return Unit.INSTANCE;
    }
}
