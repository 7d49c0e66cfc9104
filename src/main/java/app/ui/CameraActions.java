package app.ui;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

/**
 * One callable with two jobs fixed by the constructor: open the palette for a bitmap, or retake
 * from the camera. kind records which constructor was used.
 */
public final class CameraActions extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope scope;
    public final MutableState pendingResultOrCorrection;
    public final Object paletteOrPreview;
    public final MutableState editorOpenOrCameraView;
    public final MutableState panelOpenOrFrame;
    public final MutableState filtersOrDialogOpen;
    public final MutableState pendingBitmapOrStatus;
    public final int kind;
    public final Object bitmapOrCamera;

    /**
     * Retake form. kind is always 2, so invoke() takes the default branch. bitmapOrCamera holds
     * the CameraController and paletteOrPreview holds a state holder.
     */
    public CameraActions(CoroutineScope scope, MutableState dialogOpen, MutableState status, CameraController camera, MutableState frame, MutableState correction, MutableState cameraView, MutableState preview) {
        super(0, app.ui.LiCidaAppKt.class, "retake", "LiCidaApp$retake(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lio/github/sampleauthor/licida/Camera;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.scope = scope;
        this.filtersOrDialogOpen = dialogOpen;
        this.pendingBitmapOrStatus = status;
        this.bitmapOrCamera = camera;
        this.panelOpenOrFrame = frame;
        this.pendingResultOrCorrection = correction;
        this.editorOpenOrCameraView = cameraView;
        this.paletteOrPreview = preview;
    }

    /**
     * Palette form. bitmapOrCamera holds the bitmap and paletteOrPreview the Palette. kind must be
     * 0 or 1; any other value makes invoke() cast the bitmap as a CameraController.
     */
    public CameraActions(Bitmap bitmap, CoroutineScope scope, Palette palette, MutableState filters, MutableState pendingBitmap, MutableState panelOpen, MutableState pendingResult, MutableState editorOpen, int kind) {
        super(0, app.ui.LiCidaAppKt.class, "openPalette", "LiCidaApp$openPalette(Landroid/graphics/Bitmap;Lkotlinx/coroutines/CoroutineScope;Lio/github/sampleauthor/licida/Palette;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.bitmapOrCamera = bitmap;
        this.scope = scope;
        this.paletteOrPreview = palette;
        this.filtersOrDialogOpen = filters;
        this.pendingBitmapOrStatus = pendingBitmap;
        this.panelOpenOrFrame = panelOpen;
        this.pendingResultOrCorrection = pendingResult;
        this.editorOpenOrCameraView = editorOpen;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 open the palette for the bitmap, any other value retakes
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) this.bitmapOrCamera;
                // A null bitmap does nothing: no OpenPaletteCoroutine is created and no state
                // changes.
                if (bitmap != null) {
                    Palette palette = (Palette) this.paletteOrPreview;
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenPaletteCoroutine(palette, bitmap, this.filtersOrDialogOpen, this.pendingBitmapOrStatus, this.panelOpenOrFrame, this.pendingResultOrCorrection, this.editorOpenOrCameraView));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) this.bitmapOrCamera;
                if (bitmap != null) {
                    Palette palette = (Palette) this.paletteOrPreview;
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenPaletteCoroutine(palette, bitmap, this.filtersOrDialogOpen, this.pendingBitmapOrStatus, this.panelOpenOrFrame, this.pendingResultOrCorrection, this.editorOpenOrCameraView));
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState dialogOpen = this.filtersOrDialogOpen;
                // dialogOpen turns false here, before RetakeCoroutine is handed to scope, so the
                // change does not wait for that coroutine.
                dialogOpen.setValue(Boolean.FALSE);
                // The coroutine gets the same dialogOpen holder, so later writes inside it go to
                // the same state.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RetakeCoroutine(this.pendingBitmapOrStatus, (CameraController) this.bitmapOrCamera, this.panelOpenOrFrame, this.pendingResultOrCorrection, this.editorOpenOrCameraView, (MutableState) this.paletteOrPreview, dialogOpen));
                return Unit.INSTANCE;
            }
        }
    }
}
