package app.ui;

import android.graphics.Bitmap;

import B2.v_2;
import B2.x_2;

import e2.m_2;

import k0.X_2;

/**
 * One callable with two jobs fixed by the constructor: open the palette for a bitmap, or retake
 * from the camera. $size records which constructor was used.
 */
public final class CameraActions extends s2.f_2 implements r2.a_2 {
    public final v_2 $captureScope;
    public final X_2 $processing;
    public final Object $processingError;
    public final X_2 $showLoadError;
    public final X_2 $showPalette;
    public final X_2 $showSource;
    public final X_2 $showViewer;
    public final int $size;
    public final Object $source;

    /**
     * Retake form. $size is always 2, so b() takes the default branch. $source holds the
     * CameraController and $processingError holds a state holder.
     */
    public CameraActions(v_2 captureScope, X_2 showSource, X_2 showViewer, CameraController source, X_2 showPalette, X_2 processing, X_2 showLoadError, X_2 processingError) {
        super(0, s2.g_2.class, "retake", "LiCidaApp$retake(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lio/github/sampleauthor/licida/Camera;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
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
    public CameraActions(Bitmap bitmap, v_2 captureScope, Palette palette, X_2 showSource, X_2 showViewer, X_2 showPalette, X_2 processing, X_2 showLoadError, int i) {
        super(0, s2.g_2.class, "openPalette", "LiCidaApp$openPalette(Landroid/graphics/Bitmap;Lkotlinx/coroutines/CoroutineScope;Lio/github/sampleauthor/licida/Palette;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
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
    public final Object b() {
        // 0 and 1 open the palette for the bitmap, any other value retakes
        switch (this.$size) {
            case 0: {
                Bitmap bitmap = (Bitmap) this.$source;
                // A null bitmap does nothing: no OpenPaletteCoroutine is created and no state
                // changes.
                if (bitmap != null) {
                    Palette palette = (Palette) this.$processingError;
                    x_2.n(this.$captureScope, null, new OpenPaletteCoroutine(palette, bitmap, this.$showSource, this.$showViewer, this.$showPalette, this.$processing, this.$showLoadError, null), 3);
                }
                return m_2.a;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) this.$source;
                if (bitmap != null) {
                    Palette palette = (Palette) this.$processingError;
                    x_2.n(this.$captureScope, null, new OpenPaletteCoroutine(palette, bitmap, this.$showSource, this.$showViewer, this.$showPalette, this.$processing, this.$showLoadError, null), 3);
                }
                return m_2.a;
            }
            default: {
                X_2 showSource = this.$showSource;
                // showSource turns false here, before RetakeCoroutine is handed to captureScope,
                // so the change does not wait for that coroutine.
                showSource.setValue(Boolean.FALSE);
                // The coroutine gets the same showSource holder, so later writes inside it go to
                // the same state.
                x_2.n(this.$captureScope, null, new RetakeCoroutine(this.$showViewer, (CameraController) this.$source, this.$showPalette, this.$processing, this.$showLoadError, (X_2) this.$processingError, showSource, null), 3);
                return m_2.a;
            }
        }
    }
}
