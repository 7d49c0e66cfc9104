package app.ui;

import android.content.Context;

import app.core.Studio;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.editor.EditorScreenKt;

/**
 * Content of the animated panel; it draws the control panel only while showCapture is false, and
 * otherwise draws nothing.
 */
public final class AnimatedPanelContent implements Function3 {
    public final Studio studio;
    public final CameraController $camera;
    public final CoroutineScope $coroutineScope;
    public final MutableState $showCapture;
    public final MutableState $showTools;
    public final MutableState $reframingOpacity;
    public final MutableState $photo;
    public final MutableState $tone$delegate;
    public final MutableState $tactilePower;
    public final MutableState $showTrace;
    public final MutableState $references$delegate;
    public final Context $context;
    public final MutableState $reference$delegate;
    public final MutableState $showCellMenu;
    public final MutableState $regionGrow$delegate;
    public final MutableState $paletteWidth$delegate;
    public final MutableState $tactileImage;
    public final MutableState $wallColor;
    public final MutableState $tab$delegate;
    public final MutableState $wallPaintMode;
    public final MutableState $tonePower;
    public final MutableState $photoProcessing$delegate;
    public final MutableState $showCamera$delegate;

    public AnimatedPanelContent(Studio studio, CameraController camera, CoroutineScope coroutineScope, MutableState state,
            MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6,
            MutableState state7, MutableState state8, Context context, MutableState state9, MutableState state10,
            MutableState state11, MutableState state12, MutableState state13, MutableState state14,
            MutableState state15, MutableState state16, MutableState state17, MutableState state18,
            MutableState state19) {
        this.studio = studio;
        this.$camera = camera;
        this.$coroutineScope = coroutineScope;
        this.$showCapture = state;
        this.$showTools = state2;
        this.$reframingOpacity = state3;
        this.$photo = state4;
        this.$tone$delegate = state5;
        this.$tactilePower = state6;
        this.$showTrace = state7;
        this.$references$delegate = state8;
        this.$context = context;
        this.$reference$delegate = state9;
        this.$showCellMenu = state10;
        this.$regionGrow$delegate = state11;
        this.$paletteWidth$delegate = state12;
        this.$tactileImage = state13;
        this.$wallColor = state14;
        this.$tab$delegate = state15;
        this.$wallPaintMode = state16;
        this.$tonePower = state17;
        this.$photoProcessing$delegate = state18;
        this.$showCamera$delegate = state19;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        if (!(Boolean) this.$showCapture.getValue()) {
            MutableState panelHolder = this.$showTools;
            ViewTransform panelState = (ViewTransform) panelHolder.getValue();
            MutableState opacityHolder = this.$reframingOpacity;
            float opacity = EditorScreenKt.readFloat(opacityHolder);
            State photoState = this.$photo;
            boolean photoFlag = (Boolean) photoState.getValue();
            // Each W/M/g0/q group caches one callback in the composition; the keys must stay the
            // same and the order fixed, or cached slots are handed to the wrong callbacks.
            composer.startReplaceGroup(-1484217858);
            Object toneAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Callbacks that capture only state holders are created once, when the slot is empty,
            // and reused on later recompositions.
            if (toneAction == empty) {
                MutableState toneHolder = this.$tone$delegate;
                toneAction = new StateToggleAction(28, toneHolder);
                composer.updateRememberedValue(toneAction);
            }
            Function0 onTone = (Function0) toneAction;
            composer.endReplaceGroup();
            MutableState editorHolder = this.$tactilePower;
            boolean editorEnabled = ((ToolsState) editorHolder.getValue()).torch;
            composer.startReplaceGroup(-1484215347);
            Object editorAction = composer.rememberedValue();
            if (editorAction == empty) {
                editorAction = new StateToggleAction(29, editorHolder);
                composer.updateRememberedValue(editorAction);
            }
            Function0 onEditor = (Function0) editorAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484213828);
            Object traceAction = composer.rememberedValue();
            if (traceAction == empty) {
                MutableState traceHolder = this.$showTrace;
                traceAction = new StateToggleAction(2, traceHolder);
                composer.updateRememberedValue(traceAction);
            }
            Function0 onTrace = (Function0) traceAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484211989);
            boolean recording = ((ToolsState) editorHolder.getValue()).recordButton;
            MutableState recorderHolder = this.$references$delegate;
            FunctionReferenceImpl saveReference = null;
            androidx.compose.runtime.internal.ComposableLambda recordingControls;
            // Recording controls are built only while recording or while a recorder exists;
            // otherwise ControlPanel gets null.
            if (!recording && (TimelapseEncoder) recorderHolder.getValue() == null) {
                recordingControls = null;
            } else {
                recordingControls = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1899559747, true,
                        new PanelContentLambda(this.$coroutineScope, this.$context, recorderHolder,
                                this.$reference$delegate, this.$showCellMenu, this.$regionGrow$delegate,
                                this.$paletteWidth$delegate, this.$photo),
                        composer, 54);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484203844);
            Object opacityAction = composer.rememberedValue();
            if (opacityAction == empty) {
                opacityAction = new StateCallback(20, opacityHolder);
                composer.updateRememberedValue(opacityAction);
            }
            Function1 onOpacityChange = (Function1) opacityAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484202612);
            Studio studio = this.studio;
            // Rebuilt when studio changes so the callback never keeps a stale Studio.
            boolean studioChanged = composer.changedInstance(studio);
            Object studioAction = composer.rememberedValue();
            if (studioChanged || studioAction == empty) {
                studioAction = new PrefsUpdateAction(studio, opacityHolder, 7);
                composer.updateRememberedValue(studioAction);
            }
            Function0 onStudio = (Function0) studioAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484200464);
            Object imageAction = composer.rememberedValue();
            if (imageAction == empty) {
                MutableState imageHolder = this.$tactileImage;
                imageAction = new ResetAction(imageHolder, panelHolder, 5);
                composer.updateRememberedValue(imageAction);
            }
            Function0 onImage = (Function0) imageAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484197963);
            boolean saveEnabled = ((ToolsState) editorHolder.getValue()).sessionButton;
            CameraController camera = this.$camera;
            // Without saveEnabled, onSave stays null; the inner group is then skipped, so the
            // outer group must still be closed on line 409.
            if (saveEnabled) {
                composer.startReplaceGroup(-1484197198);
                boolean cameraChanged = composer.changedInstance(camera);
                Object saveAction = composer.rememberedValue();
                if (cameraChanged || saveAction == empty) {
                    // Passes the states in openSave order; swapping any argument changes which
                    // state receives the bitmap, name or saved flag.
                    saveAction = new CameraActionLambda(this.$camera, this.$wallColor, this.$tab$delegate,
                            this.$wallPaintMode, this.$tonePower, this.$photoProcessing$delegate,
                            this.$showCamera$delegate);
                    composer.updateRememberedValue(saveAction);
                }
                saveReference = (FunctionReferenceImpl) saveAction;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            Function0 onSave = (Function0) saveReference;
            composer.startReplaceGroup(-1484195492);
            boolean cameraChangedForCapture = composer.changedInstance(camera);
            CoroutineScope coroutineScope = this.$coroutineScope;
            // The non-short-circuit OR makes both h calls run every time, keeping the composer's
            // change checks in step.
            boolean captureChanged = cameraChangedForCapture | composer.changedInstance(coroutineScope);
            Object captureAction = composer.rememberedValue();
            if (captureChanged || captureAction == empty) {
                captureAction = new ActionSwitch(camera, this.$wallColor, coroutineScope, this.$showCellMenu);
                composer.updateRememberedValue(captureAction);
            }
            Function0 onCapture = (Function0) captureAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484192781);
            boolean cameraChangedForPhoto = composer.changedInstance(camera);
            Object cameraAction = composer.rememberedValue();
            if (cameraChangedForPhoto || cameraAction == empty) {
                cameraAction = new MultiAction(camera, 3, photoState);
                composer.updateRememberedValue(cameraAction);
            }
            Function0 onCamera = (Function0) cameraAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484190275);
            Object panelAction = composer.rememberedValue();
            if (panelAction == empty) {
                panelAction = new StateSetter(1, panelHolder);
                composer.updateRememberedValue(panelAction);
            }
            Function0 onPanel = (Function0) panelAction;
            composer.endReplaceGroup();
            // The final number is a fixed flags value passed to ControlPanel together with the
            // composer.
            EditorScreenKt.ControlPanel(panelState, opacity, photoFlag, onTone, editorEnabled, onEditor, onTrace,
                    (kotlin.jvm.functions.Function2) recordingControls, onOpacityChange, onStudio, onImage, onSave, onCapture, onCamera, onPanel,
                    composer, 102435840, 0);
        }
        return Unit.INSTANCE;
    }
}
