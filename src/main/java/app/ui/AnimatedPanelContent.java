/*
 * Draws the editor's control panel while the controlsHidden state is false, and emits nothing
 * otherwise. Each invoke reads the current view transform, opacity, exposure lock and torch flag
 * from the shared state holders. It then takes each callback from the composer's remembered slots,
 * or creates it, and hands values and callbacks to EditorScreenKt.ControlPanel. Callbacks that
 * capture only state holders are created once and reused; those capturing studio, camera or the
 * coroutine scope are rebuilt when changedInstance reports a new instance. Recording controls
 * exist only while recordButton is set or a recorder is held, and the save callback only while
 * sessionButton is set.
 */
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
 * Content of the animated panel; it draws the control panel only while controlsHidden is false, and
 * otherwise draws nothing.
 */
public final class AnimatedPanelContent implements Function3 {
    /**
     * The constructor sets every field once. The MutableState holders are shared with whoever
     * built this object, so values the callbacks write are seen by every other reader of the same
     * holder.
     */
    public final Studio studio;
    public final CameraController camera;
    public final CoroutineScope coroutineScope;
    public final MutableState controlsHidden;
    public final MutableState viewTransform;
    public final MutableState opacity;
    public final MutableState exposureLocked;
    public final MutableState templatePanelOpen;
    public final MutableState tools;
    public final MutableState toolsPanelOpen;
    public final MutableState recorder;
    public final Context context;
    public final MutableState frameCount;
    public final MutableState message;
    public final MutableState viewSize;
    public final MutableState timelapseSettings;
    public final MutableState editMode;
    public final MutableState previewView;
    public final MutableState correction;
    public final MutableState cameraView;
    public final MutableState exportPreview;
    public final MutableState exportFileName;
    public final MutableState exportDialogOpen;

    /**
     * Arguments are stored exactly as passed. Most have the same type, MutableState, so swapping
     * two of them still compiles but wires a callback to the wrong state; keep call sites in this
     * parameter order.
     */
    public AnimatedPanelContent(Studio studio, CameraController camera, CoroutineScope coroutineScope, MutableState controlsHidden,
            MutableState viewTransform, MutableState opacity, MutableState exposureLocked, MutableState templatePanelOpen, MutableState tools,
            MutableState toolsPanelOpen, MutableState recorder, Context context, MutableState frameCount, MutableState message,
            MutableState viewSize, MutableState timelapseSettings, MutableState editMode, MutableState previewView,
            MutableState correction, MutableState cameraView, MutableState exportPreview, MutableState exportFileName,
            MutableState exportDialogOpen) {
        this.studio = studio;
        this.camera = camera;
        this.coroutineScope = coroutineScope;
        this.controlsHidden = controlsHidden;
        this.viewTransform = viewTransform;
        this.opacity = opacity;
        this.exposureLocked = exposureLocked;
        this.templatePanelOpen = templatePanelOpen;
        this.tools = tools;
        this.toolsPanelOpen = toolsPanelOpen;
        this.recorder = recorder;
        this.context = context;
        this.frameCount = frameCount;
        this.message = message;
        this.viewSize = viewSize;
        this.timelapseSettings = timelapseSettings;
        this.editMode = editMode;
        this.previewView = previewView;
        this.correction = correction;
        this.cameraView = cameraView;
        this.exportPreview = exportPreview;
        this.exportFileName = exportFileName;
        this.exportDialogOpen = exportDialogOpen;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When controls are hidden, none of the groups below are started, no callback is created
        // and ControlPanel is not called.
        if (!(Boolean) this.controlsHidden.getValue()) {
            MutableState viewTransformState = this.viewTransform;
            ViewTransform view = (ViewTransform) viewTransformState.getValue();
            MutableState opacityState = this.opacity;
            float opacity = EditorScreenKt.readFloat(opacityState);
            State exposureLockedState = this.exposureLocked;
            boolean exposureLocked = (Boolean) exposureLockedState.getValue();
            // Each startReplaceGroup/endReplaceGroup group caches one callback in the composition;
            // the keys must stay the same and the order fixed, or cached slots are handed to the
            // wrong callbacks.
            composer.startReplaceGroup(-1484217858);
            Object openTemplateAction = composer.rememberedValue();
            // Composer.Empty marks a slot that holds no value yet, so each equality check against
            // it below creates a callback only when the slot is unfilled.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (openTemplateAction == empty) {
                MutableState templatePanelOpenState = this.templatePanelOpen;
                // Captures only the templatePanelOpen holder, so no changedInstance check is made
                // and the same action is reused on every recomposition.
                openTemplateAction = new StateToggleAction(28, templatePanelOpenState);
                composer.updateRememberedValue(openTemplateAction);
            }
            Function0 onOpenTemplate = (Function0) openTemplateAction;
            composer.endReplaceGroup();
            MutableState toolsState = this.tools;
            // torchOn is read afresh on each recomposition, while the action below is built once
            // around the tools holder rather than around its current value.
            boolean torchOn = ((ToolsState) toolsState.getValue()).torch;
            composer.startReplaceGroup(-1484215347);
            Object torchOffAction = composer.rememberedValue();
            if (torchOffAction == empty) {
                torchOffAction = new StateToggleAction(29, toolsState);
                composer.updateRememberedValue(torchOffAction);
            }
            Function0 onTorchOff = (Function0) torchOffAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484213828);
            Object toolsAction = composer.rememberedValue();
            if (toolsAction == empty) {
                MutableState toolsPanelOpenState = this.toolsPanelOpen;
                toolsAction = new StateToggleAction(2, toolsPanelOpenState);
                composer.updateRememberedValue(toolsAction);
            }
            Function0 onTools = (Function0) toolsAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484211989);
            // The replace group wraps both branches because rememberComposableLambda takes
            // composer slots in one branch only; the group keeps later slots aligned when the
            // branch flips. Example: recordButton off but a recorder still present still builds
            // the controls, and only both absent gives null.
            boolean recording = ((ToolsState) toolsState.getValue()).recordButton;
            MutableState recorderState = this.recorder;
            FunctionReferenceImpl saveReference = null;
            androidx.compose.runtime.internal.ComposableLambda recordingControls;
            if (!recording && (TimelapseEncoder) recorderState.getValue() == null) {
                recordingControls = null;
            } else {
                recordingControls = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1899559747, true,
                        new RecordButtonContent(this.coroutineScope, this.context, recorderState,
                                this.frameCount, this.message, this.viewSize,
                                this.timelapseSettings, this.exposureLocked),
                        composer, 54);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484203844);
            Object opacityAction = composer.rememberedValue();
            if (opacityAction == empty) {
                // This is the only one-argument callback here, used for opacity changes; it
                // captures just the opacity holder, so it is made once.
                opacityAction = new StateCallback(20, opacityState);
                composer.updateRememberedValue(opacityAction);
            }
            Function1 onOpacityChange = (Function1) opacityAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484202612);
            Studio studio = this.studio;
            // A new Studio instance forces a new PrefsUpdateAction, so the remembered callback
            // does not keep a Studio that this object no longer holds.
            boolean studioChanged = composer.changedInstance(studio);
            Object opacityDoneAction = composer.rememberedValue();
            if (studioChanged || opacityDoneAction == empty) {
                opacityDoneAction = new PrefsUpdateAction(studio, opacityState, 7);
                composer.updateRememberedValue(opacityDoneAction);
            }
            Function0 onOpacityDone = (Function0) opacityDoneAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484200464);
            Object setupAction = composer.rememberedValue();
            if (setupAction == empty) {
                MutableState editModeState = this.editMode;
                // Captures the editMode and viewTransform holders; neither is checked for change,
                // so it is built once.
                setupAction = new ResetAction(editModeState, viewTransformState, 5);
                composer.updateRememberedValue(setupAction);
            }
            Function0 onSetup = (Function0) setupAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484197963);
            boolean saveEnabled = ((ToolsState) toolsState.getValue()).sessionButton;
            CameraController camera = this.camera;
            // Without saveEnabled, onSave stays null; the inner group is then skipped, so the
            // outer group must still be closed below.
            if (saveEnabled) {
                composer.startReplaceGroup(-1484197198);
                boolean cameraChanged = composer.changedInstance(camera);
                Object saveAction = composer.rememberedValue();
                if (cameraChanged || saveAction == empty) {
                    // CameraActionLambda of kind 0: when run, it renders a bitmap into
                    // exportPreview, puts a default name into exportFileName and sets
                    // exportDialogOpen to true. Only a camera change rebuilds it.
                    saveAction = new CameraActionLambda(this.camera, this.previewView, this.correction,
                            this.cameraView, this.exportPreview, this.exportFileName,
                            this.exportDialogOpen);
                    composer.updateRememberedValue(saveAction);
                }
                saveReference = (FunctionReferenceImpl) saveAction;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // Null when sessionButton is off, and ControlPanel then receives null as its save
            // callback.
            Function0 onSave = (Function0) saveReference;
            composer.startReplaceGroup(-1484195492);
            boolean cameraChangedForFocus = composer.changedInstance(camera);
            CoroutineScope coroutineScope = this.coroutineScope;
            // The non-short-circuit OR makes both changedInstance calls run every time, keeping the
            // composer's change checks in step.
            boolean focusChanged = cameraChangedForFocus | composer.changedInstance(coroutineScope);
            Object focusAction = composer.rememberedValue();
            if (focusChanged || focusAction == empty) {
                // Depends on both the camera and the coroutine scope, so a new instance of either
                // rebuilds the action.
                focusAction = new ActionSwitch(camera, this.previewView, coroutineScope, this.message);
                composer.updateRememberedValue(focusAction);
            }
            Function0 onFocus = (Function0) focusAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484192781);
            boolean cameraChangedForExposure = composer.changedInstance(camera);
            Object releaseExposureAction = composer.rememberedValue();
            if (cameraChangedForExposure || releaseExposureAction == empty) {
                // Rebuilt only when the camera instance changes; the exposureLocked holder is
                // captured as is.
                releaseExposureAction = new MultiAction(camera, 3, exposureLockedState);
                composer.updateRememberedValue(releaseExposureAction);
            }
            Function0 onReleaseExposure = (Function0) releaseExposureAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1484190275);
            Object resetViewAction = composer.rememberedValue();
            if (resetViewAction == empty) {
                resetViewAction = new StateSetter(1, viewTransformState);
                composer.updateRememberedValue(resetViewAction);
            }
            Function0 onResetView = (Function0) resetViewAction;
            composer.endReplaceGroup();
            // Arguments are positional and must follow ControlPanel's parameter order.
            // recordingControls is cast to Function2, and a null value passes through the cast
            // unchanged.
            EditorScreenKt.ControlPanel(view, opacity, exposureLocked, onOpenTemplate, torchOn, onTorchOff, onTools,
                    (kotlin.jvm.functions.Function2) recordingControls, onOpacityChange, onOpacityDone, onSetup, onSave, onFocus, onReleaseExposure, onResetView,
                    composer, 102435840, 0);
        }
        // Unit is returned whether or not the panel was drawn.
        return Unit.INSTANCE;
    }
}
