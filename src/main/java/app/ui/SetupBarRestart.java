/*
 * Re-runs SetupBarKt.SetupBar with sixteen captured values whenever Compose restarts that group.
 * The captures are the template bitmap, its opacity, two boolean flags, one Function1 for opacity
 * changes and eleven Function0 handlers. invoke adds only the composer, a fixed changed mask and a
 * trailing zero, so the bar's behaviour comes entirely from what the constructor received.
 */
package app.ui;

import android.graphics.Bitmap;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Deferred composable for the setup bar (SetupBarKt.SetupBar), carrying the template, its opacity,
 * the two flags, the opacity callback and the handler lambdas.
 */
public final class SetupBarRestart implements Function2 {
    public final Bitmap template;
    public final float opacity;
    public final boolean canProceed;
    public final boolean cameraGranted;
    /**
     * The only Function1 among the captures; it is passed in the fifth argument position.
     */
    public final Function1 onOpacityChange;
    public final Function0 onOpacityDone;
    public final Function0 onPickPhoto;
    public final Function0 onOpenFile;
    public final Function0 onTakePhoto;
    public final Function0 onClose;
    public final Function0 onOpenMenu;
    public final Function0 onRotateTemplate;
    public final Function0 onSaveTemplate;
    public final Function0 onStartDrawing;
    public final Function0 onOpenCameraControls;
    public final Function0 onOpenOverlay;

    /**
     * The trailing changed int is not stored; every restart uses the fixed mask in invoke instead.
     */
    public SetupBarRestart(Bitmap template, float opacity, boolean canProceed, boolean cameraGranted, Function1 onOpacityChange, Function0 onOpacityDone, Function0 onPickPhoto, Function0 onOpenFile, Function0 onTakePhoto, Function0 onClose, Function0 onOpenMenu, Function0 onRotateTemplate, Function0 onSaveTemplate, Function0 onStartDrawing, Function0 onOpenCameraControls, Function0 onOpenOverlay, int changed) {
        this.template = template;
        this.opacity = opacity;
        this.canProceed = canProceed;
        this.cameraGranted = cameraGranted;
        this.onOpacityChange = onOpacityChange;
        this.onOpacityDone = onOpacityDone;
        this.onPickPhoto = onPickPhoto;
        this.onOpenFile = onOpenFile;
        this.onTakePhoto = onTakePhoto;
        this.onClose = onClose;
        this.onOpenMenu = onOpenMenu;
        this.onRotateTemplate = onRotateTemplate;
        this.onSaveTemplate = onSaveTemplate;
        this.onStartDrawing = onStartDrawing;
        this.onOpenCameraControls = onOpenCameraControls;
        this.onOpenOverlay = onOpenOverlay;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer is taken from invoke's arguments; the second argument is never read.
        Composer composer = (Composer) composerArg;
        // The same fixed mask is sent on every restart, so nothing from the earlier call's change
        // tracking carries over.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        // The argument order must match SetupBar's parameter list exactly; every
        // handler has the same Function0 type, so a swap still compiles but wires the wrong
        // button.
        SetupBarKt.SetupBar(this.template, this.opacity, this.canProceed, this.cameraGranted, this.onOpacityChange, this.onOpacityDone, this.onPickPhoto, this.onOpenFile, this.onTakePhoto, this.onClose, this.onOpenMenu, this.onRotateTemplate, this.onSaveTemplate, this.onStartDrawing, this.onOpenCameraControls, this.onOpenOverlay, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
