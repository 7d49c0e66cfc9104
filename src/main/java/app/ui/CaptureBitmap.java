package app.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that recolours the source blob with the current palette and returns it as an
 * ARGB_8888 bitmap.
 */
public final class CaptureBitmap extends k2.i_2 implements Function2 {
    public final ContourBlob source;
    public final MutableState paletteState;

    public CaptureBitmap(ContourBlob source, MutableState paletteState, i2.d_2 completion) {
        super(2, completion);
        this.source = source;
        this.paletteState = paletteState;
    }

    @Override
    public final i2.d_2 d(i2.d_2 completion, Object value) {
        // Creates a fresh instance per call, so each run has its own continuation.
        return new CaptureBitmap(source, paletteState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CaptureBitmap ctx = (CaptureBitmap) this.d((i2.d_2) completion, scope);
        return ctx.l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        // Rethrows a failed result before any work is done.
        AppUtils.throwOnFailure(result);
        // The palette is read when the block runs, not when it is created.
        Palette pal = (Palette) paletteState.getValue();
        ContourBlob res = pal.applyPalette(source, f2.v_2.I);
        // The blob's pixel array goes straight in, so its length must be at least width times
        // height.
        Bitmap bmp = Bitmap.createBitmap(res.x, res.width, res.height, Bitmap.Config.ARGB_8888);
        return bmp;
    }
}
