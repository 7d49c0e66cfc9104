package app.ui;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

/**
 * One callable with two jobs fixed by the constructor: open the palette for a bitmap, or retake
 * from the camera. $size records which constructor was used.
 */
public final class CameraActions extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope $captureScope;
    public final MutableState $processing;
    public final Object $processingError;
    public final MutableState $showLoadError;
    public final MutableState $showPalette;
    public final MutableState $showSource;
    public final MutableState $showViewer;
    public final int $size;
    public final Object $source;

    /**
     * Retake form. $size is always 2, so b() takes the default branch. $source holds the
     * CameraController and $processingError holds a state holder.
     */
    public CameraActions(CoroutineScope captureScope, MutableState showSource, MutableState showViewer, CameraController source, MutableState showPalette, MutableState processing, MutableState showLoadError, MutableState processingError) {
        super(0, app.ui.LiCidaAppKt.class, "retake", "LiCidaApp$retake(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lio/github/sampleauthor/licida/Camera;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$size = 2;
        this.$captureScope = captureScope;
        this.$showSource = showSource;
        this.$showViewer = showViewer;
        this.$source = source;
        this.$showPalette = showPalette;
        this.$processing = processing;
        this.$showLoadError = showLoadError;
        this.$processingError = processingError;
    }

    /**
     * Palette form. $source holds the bitmap and $processingError the Palette. i must be 0 or 1;
     * any other value makes b() cast the bitmap as a CameraController.
     */
    public CameraActions(Bitmap bitmap, CoroutineScope captureScope, Palette palette, MutableState showSource, MutableState showViewer, MutableState showPalette, MutableState processing, MutableState showLoadError, int i) {
        super(0, app.ui.LiCidaAppKt.class, "openPalette", "LiCidaApp$openPalette(Landroid/graphics/Bitmap;Lkotlinx/coroutines/CoroutineScope;Lio/github/sampleauthor/licida/Palette;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$size = i;
        this.$source = bitmap;
        this.$captureScope = captureScope;
        this.$processingError = palette;
        this.$showSource = showSource;
        this.$showViewer = showViewer;
        this.$showPalette = showPalette;
        this.$processing = processing;
        this.$showLoadError = showLoadError;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 open the palette for the bitmap, any other value retakes
        switch (this.$size) {
            case 0: {
                Bitmap bitmap = (Bitmap) this.$source;
                // A null bitmap does nothing: no OpenPaletteCoroutine is created and no state
                // changes.
                if (bitmap != null) {
                    Palette palette = (Palette) this.$processingError;
                    kotlinx.coroutines.BuildersKt.launch(this.$captureScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenPaletteCoroutine(palette, bitmap, this.$showSource, this.$showViewer, this.$showPalette, this.$processing, this.$showLoadError));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) this.$source;
                if (bitmap != null) {
                    Palette palette = (Palette) this.$processingError;
                    kotlinx.coroutines.BuildersKt.launch(this.$captureScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenPaletteCoroutine(palette, bitmap, this.$showSource, this.$showViewer, this.$showPalette, this.$processing, this.$showLoadError));
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState showSource = this.$showSource;
                // showSource turns false here, before RetakeCoroutine is handed to captureScope,
                // so the change does not wait for that coroutine.
                showSource.setValue(Boolean.FALSE);
                // The coroutine gets the same showSource holder, so later writes inside it go to
                // the same state.
                kotlinx.coroutines.BuildersKt.launch(this.$captureScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RetakeCoroutine(this.$showViewer, (CameraController) this.$source, this.$showPalette, this.$processing, this.$showLoadError, (MutableState) this.$processingError, showSource));
                return Unit.INSTANCE;
            }
        }
    }
}
