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
 * Reference to either openSave ($r8$classId 0) or resetCamera ($r8$classId 1); both share these fields.
 */
public final class CameraActionLambda extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the body run by invoke: 0 is the openSave constructor, 1 the resetCamera
     * constructor; the casts of the shared Object fields depend on it.
     */
    public final int $r8$classId;
    // Camera for openSave, CameraOption for resetCamera
    public final Object $camera;
    public final MutableState $correction$delegate;
    public final MutableState $exportResolution$delegate;
    public final MutableState $overlayOpacity$delegate;
    public final MutableState $output$delegate;
    // name state for openSave, Studio for resetCamera
    public final Object $nameOrStudio;
    // saved flag state for openSave, CoroutineScope for resetCamera
    public final Object $savedOrScope;

    /**
     * Fields are stored in openSave order: correction, export resolution, overlay opacity, output,
     * name, saved flag.
     */
    public CameraActionLambda(CameraController camera, MutableState state, MutableState state2, MutableState state3,
            MutableState state4, MutableState state5, MutableState state6) {
        super(0, app.ui.LiCidaAppKt.class, "openSave",
                "LiCidaApp$openSave(Lio/github/exampledev/licida/Camera;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.$r8$classId = 0;
        this.$camera = camera;
        this.$correction$delegate = state;
        this.$exportResolution$delegate = state2;
        this.$overlayOpacity$delegate = state3;
        this.$output$delegate = state4;
        this.$nameOrStudio = state5;
        this.$savedOrScope = state6;
    }

    /**
     * The same fields get different roles here: correction holds a Boolean flag, exportResolution
     * goes to applyCorrection, overlayOpacity holds the CameraViewState and output is passed to
     * showMessage.
     */
    public CameraActionLambda(CameraOption cameraOption, Studio studio, MutableState state, MutableState state2,
            MutableState state3, CoroutineScope coroutineScope, MutableState state4) {
        super(0, app.ui.LiCidaAppKt.class, "resetCamera",
                "LiCidaApp$resetCamera(Lio/github/exampledev/licida/CameraOption;Lio/github/exampledev/licida/Studio;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.$r8$classId = 1;
        this.$camera = cameraOption;
        this.$nameOrStudio = studio;
        this.$correction$delegate = state;
        this.$exportResolution$delegate = state2;
        this.$overlayOpacity$delegate = state3;
        this.$savedOrScope = coroutineScope;
        this.$output$delegate = state4;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    // The bitmap is rendered before the name and saved flag are set, so state
                    // readers never see the saved flag with the previous output.
                    Bitmap bitmap = EditorScreenKt.renderSaveBitmap((CameraController) this.$camera, this.$correction$delegate,
                            this.$exportResolution$delegate, this.$overlayOpacity$delegate);
                    this.$output$delegate.setValue(bitmap);
                    String str = DefaultNames.defaultFileName();
                    ((MutableState) this.$nameOrStudio).setValue(str);
                    ((MutableState) this.$savedOrScope).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The Boolean flag is cleared before the default correction is applied and the
                    // view state is replaced.
                    this.$correction$delegate.setValue(Boolean.FALSE);
                    Correction correction = new Correction(null, 31);
                    Studio studio = (Studio) this.$nameOrStudio;
                    EditorScreenKt.applyCorrection(studio, this.$exportResolution$delegate, correction);
                    CameraOption cameraOption = (CameraOption) this.$camera;
                    CameraViewState cameraViewState;
                    // A null option still resets the view, with its own argument and facing false
                    // instead of deriving front from the option.
                    if (cameraOption != null) {
                        CameraFacing front = CameraFacing.Front;
                        boolean isFront = cameraOption.facing == front;
                        cameraViewState = new CameraViewState(7, isFront);
                    } else {
                        cameraViewState = new CameraViewState(15, false);
                    }
                    MutableState viewStateHolder = this.$overlayOpacity$delegate;
                    viewStateHolder.setValue(cameraViewState);
                    // Reads back the value just stored, so the studio gets exactly the state the
                    // holder now contains.
                    studio.saveCameraView((CameraViewState) viewStateHolder.getValue());
                    String str2 = Translations.tr("Kamera zur\u00fcckgesetzt");
                    EditorScreenKt.showMessage((CoroutineScope) this.$savedOrScope, this.$output$delegate, str2);
                    return Unit.INSTANCE;
                }
        }
    }
}
