package app.ui;

import android.graphics.Bitmap;

import app.editor.EditorScreenKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable wrapper that draws CameraGridOverlay with the captured values; the last constructor
 * int is not kept.
 */
public final class DrawRenderLambda implements Function2 {
    public final float[] matrix;
    public final Bitmap bitmap;
    public final boolean custom;
    public final float alpha;

    public DrawRenderLambda(float[] matrix, Bitmap bitmap, boolean custom, float alpha, int changed) {
        this.matrix = matrix;
        this.bitmap = bitmap;
        this.custom = custom;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flag 1 marks this as a forced recomposition; the incoming int is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CameraPanelsKt.CameraGridOverlay(this.matrix, this.bitmap, this.custom, this.alpha, composer, flags);
        return Unit.INSTANCE;
    }
}
