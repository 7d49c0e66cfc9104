/*
 * Starts one of two background coroutines in the given scope and returns at once without waiting
 * for it. Mode 0 launches a TargetImageSearch over all the stored states. Mode 1 launches an
 * AlignPlacement, but only when a reference Session and a Bitmap are both present. Both
 * constructors take the same kinds of arguments in different orders and put them into the same
 * fields. Extending FunctionReferenceImpl makes each instance act as a reference to the function
 * named in its super call.
 */
package app.ui;

import android.graphics.Bitmap;
import app.core.Studio;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AutoRunTask extends FunctionReferenceImpl implements Function0 {
    public final CameraController camera;
    public final Studio studio;
    public final MutableState referenceState;
    public final MutableState bitmapState;
    public final MutableState alignState;
    public final MutableState statusOrFrame;
    public final MutableState correction;
    public final MutableState cameraView;
    public final MutableState pendingCorrectionOrStatus;
    public final MutableState valueChangedOrPlacement;
    /**
     * The constructors set 0 or 1, and invoke treats every value other than 0 as the align branch.
     */
    public final int mode;
    public final CoroutineScope scope;
    /**
     * The parameter order follows the runAuto signature passed to super.
     */
    public AutoRunTask(CoroutineScope scope, CameraController camera, Studio studio, MutableState referenceState, MutableState bitmapState, MutableState alignState, MutableState statusOrFrame, MutableState correction, MutableState cameraView, MutableState pendingCorrectionOrStatus, MutableState valueChangedOrPlacement) {
        // mode is assigned right after super, before invoke can branch on it.
        super(0, app.ui.LiCidaAppKt.class, "runAuto", "LiCidaApp$runAuto(Lkotlinx/coroutines/CoroutineScope;Lio/github/dalnotor/licida/Camera;Lio/github/dalnotor/licida/Studio;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 0;
        this.scope = scope;
        this.camera = camera;
        this.studio = studio;
        this.referenceState = referenceState;
        this.bitmapState = bitmapState;
        this.alignState = alignState;
        this.statusOrFrame = statusOrFrame;
        this.correction = correction;
        this.cameraView = cameraView;
        this.pendingCorrectionOrStatus = pendingCorrectionOrStatus;
        this.valueChangedOrPlacement = valueChangedOrPlacement;
    }

    /**
     * The parameter order follows alignAuto and differs from the other constructor, so the
     * arguments must not be swapped by position.
     */
    public AutoRunTask(CoroutineScope scope, MutableState referenceState, MutableState bitmapState, Studio studio, MutableState alignState, CameraController camera, MutableState statusOrFrame, MutableState correction, MutableState cameraView, MutableState pendingCorrectionOrStatus, MutableState valueChangedOrPlacement) {
        // Arity 0, the owner class, the name and the signature make up this reference's identity
        // in FunctionReferenceImpl.
        super(0, app.ui.LiCidaAppKt.class, "alignAuto", "LiCidaApp$alignAuto(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lio/github/dalnotor/licida/Studio;Landroidx/compose/runtime/MutableState;Lio/github/dalnotor/licida/Camera;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 1;
        this.scope = scope;
        this.referenceState = referenceState;
        this.bitmapState = bitmapState;
        this.studio = studio;
        this.alignState = alignState;
        this.camera = camera;
        this.statusOrFrame = statusOrFrame;
        this.correction = correction;
        this.cameraView = cameraView;
        this.pendingCorrectionOrStatus = pendingCorrectionOrStatus;
        this.valueChangedOrPlacement = valueChangedOrPlacement;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                TargetImageSearch search = new TargetImageSearch(this.camera, this.studio, this.referenceState, this.bitmapState, this.alignState, this.statusOrFrame, this.correction, this.cameraView, this.pendingCorrectionOrStatus, this.valueChangedOrPlacement);
                // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules
                // the search immediately. The returned Job is discarded, so the search can only be
                // cancelled through the scope.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, search);
                return Unit.INSTANCE;
            default:
                // Both states are read at invocation, not at construction. If either is null,
                // nothing is launched and no status is set.
                Session reference = (Session)(this.referenceState.getValue());
                if (reference != null) {
                    Bitmap bitmap = (Bitmap)(this.bitmapState.getValue());
                    if (bitmap != null) {
                        // The reference and bitmap read here are passed as values, so later state
                        // changes do not reach this run. The scope is passed too, for any
                        // coroutines AlignPlacement starts.
                        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlignPlacement(reference, this.studio, this.alignState, this.camera, this.statusOrFrame, this.correction, this.cameraView, bitmap, this.scope, this.pendingCorrectionOrStatus, this.valueChangedOrPlacement));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
