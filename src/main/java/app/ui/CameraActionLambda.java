/*
 * A zero-argument callback that runs one of two camera actions, chosen by the constructor used.
 * Kind 0 renders the current camera frame with the correction and camera view into a bitmap and
 * stores it in the output state. It also fills the name state with a default file name and sets
 * the saved flag state to true. Kind 1 closes the menu, applies a new Correction through the
 * Studio, resets the camera view state by the option's facing, saves that view and shows a
 * translated message. Both kinds share the fields, so a field's meaning depends on kind.
 */
package app.ui;

import android.graphics.Bitmap;

import app.common.DefaultNames;
import app.core.Studio;
import kotlinx.coroutines.CoroutineScope;
import app.i18n.Translations;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.editor.EditorScreenKt;

/**
 * Reference to either openSave (kind 0) or resetCamera (kind 1); both share these fields.
 */
public final class CameraActionLambda extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    // Camera for openSave, CameraOption for resetCamera
    public final Object cameraOrOption;
    public final MutableState frameOrMenuOpen;
    public final MutableState correction;
    public final MutableState cameraView;
    public final MutableState outputOrMessage;
    // name state for openSave, Studio for resetCamera
    public final Object nameOrStudio;
    // saved flag state for openSave, CoroutineScope for resetCamera
    public final Object savedOrScope;

    /**
     * Fields are stored in openSave order: preview frame, correction, camera view, output, name,
     * saved flag.
     */
    public CameraActionLambda(CameraController camera, MutableState frame, MutableState correction, MutableState cameraView,
            MutableState output, MutableState name, MutableState saved) {
        // The arity, owner class, name and signature go to the Kotlin reference base class; invoke
        // does not read them.
        super(0, app.ui.LiCidaAppKt.class, "openSave",
                "LiCidaApp$openSave(Lio/github/exampledev/licida/Camera;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = 0;
        this.cameraOrOption = camera;
        this.frameOrMenuOpen = frame;
        this.correction = correction;
        this.cameraView = cameraView;
        this.outputOrMessage = output;
        this.nameOrStudio = name;
        this.savedOrScope = saved;
    }

    /**
     * The same fields get different roles here: frameOrMenuOpen holds a Boolean flag, correction
     * goes to applyCorrection, cameraView holds the CameraViewState and outputOrMessage is passed
     * to showMessage.
     */
    public CameraActionLambda(CameraOption cameraOption, Studio studio, MutableState menuOpen, MutableState correction,
            MutableState cameraView, CoroutineScope coroutineScope, MutableState message) {
        super(0, app.ui.LiCidaAppKt.class, "resetCamera",
                "LiCidaApp$resetCamera(Lio/github/exampledev/licida/CameraOption;Lio/github/exampledev/licida/Studio;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = 1;
        this.cameraOrOption = cameraOption;
        this.nameOrStudio = studio;
        this.frameOrMenuOpen = menuOpen;
        this.correction = correction;
        this.cameraView = cameraView;
        this.savedOrScope = coroutineScope;
        this.outputOrMessage = message;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the reset branch; the constructors only set 0 or 1.
        switch (this.kind) {
            case 0:
                {
                    // renderSaveBitmap reads the camera together with the frame, correction and
                    // camera view holders, and its result becomes the new output value.
                    Bitmap bitmap = EditorScreenKt.renderSaveBitmap((CameraController) this.cameraOrOption, this.frameOrMenuOpen,
                            this.correction, this.cameraView);
                    this.outputOrMessage.setValue(bitmap);
                    String name = DefaultNames.defaultFileName();
                    ((MutableState) this.nameOrStudio).setValue(name);
                    ((MutableState) this.savedOrScope).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The menu flag is cleared first, then the fresh Correction is applied through
                    // applyCorrection with the Studio and the correction holder.
                    this.frameOrMenuOpen.setValue(Boolean.FALSE);
                    Correction correction = new Correction(null, 31);
                    Studio studio = (Studio) this.nameOrStudio;
                    EditorScreenKt.applyCorrection(studio, this.correction, correction);
                    CameraOption cameraOption = (CameraOption) this.cameraOrOption;
                    CameraViewState cameraViewState;
                    // A null option gives CameraViewState(15, false); otherwise the second
                    // argument is true only for a front-facing camera.
                    if (cameraOption != null) {
                        CameraFacing front = CameraFacing.Front;
                        boolean isFront = cameraOption.facing == front;
                        cameraViewState = new CameraViewState(7, isFront);
                    } else {
                        cameraViewState = new CameraViewState(15, false);
                    }
                    MutableState viewStateHolder = this.cameraView;
                    viewStateHolder.setValue(cameraViewState);
                    // The saved value is read back from the holder just written, so Studio gets
                    // exactly what the state now holds.
                    studio.saveCameraView((CameraViewState) viewStateHolder.getValue());
                    String message = Translations.tr("Kamera zur\u00fcckgesetzt");
                    // In this kind, savedOrScope holds the CoroutineScope and outputOrMessage
                    // holds the message state.
                    EditorScreenKt.showMessage((CoroutineScope) this.savedOrScope, this.outputOrMessage, message);
                    return Unit.INSTANCE;
                }
        }
    }
}
