/*
 * Suspend block that recolours a source image with the palette currently held in a state and turns
 * the result into an ARGB_8888 bitmap, which becomes the block's return value.
 */
package app.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureBitmap extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ArgbImage source;
    public final MutableState paletteState;

    public CaptureBitmap(ArgbImage source, MutableState paletteState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.source = source;
        this.paletteState = paletteState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Builds a fresh instance sharing the same source and palette state; invoke calls this
        // first and then runs the body on the new instance.
        return new CaptureBitmap(source, paletteState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CaptureBitmap) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The palette is read when the block runs, not when it was created, so a palette change
        // made in between is picked up.
        Palette palette = (Palette) paletteState.getValue();
        ArgbImage recoloured = palette.applyPalette(source, kotlin.collections.EmptySet.INSTANCE);
        // createBitmap needs at least width times height entries in the pixel array, or it throws
        // IllegalArgumentException.
        return Bitmap.createBitmap(recoloured.pixels, recoloured.width, recoloured.height, Bitmap.Config.ARGB_8888);
    }
}
