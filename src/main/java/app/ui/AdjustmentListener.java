package app.ui;

import kotlin.Unit;

/**
 * Maps a slider value onto one field of the correction, chosen by channel, and passes the copy to
 * onCorrection.
 */
public final class AdjustmentListener implements kotlin.jvm.functions.Function1 {
    public final int channel;
    public final OverlayState editor;

    public AdjustmentListener(OverlayState overlayState, int i) {
        this.channel = i;
        this.editor = overlayState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.channel;
        Float f = (Float) obj;
        OverlayState overlayState = this.editor;
        switch (i) {
            case 0:
                float fFloatValue = f.floatValue();
                // A slider value from 0 to 1 becomes -30 to 30; the trailing mask is passed to
                // Correction.copy along with the new value.
                overlayState.onCorrection.invoke(Correction.copy(overlayState.correction, (fFloatValue * 2 - 1) * 30.0F, 0.0F, 0.0F, 0.0F, 30));
                return Unit.INSTANCE;
            case 1:
                float fFloatValue2 = f.floatValue();
                // A slider value from 0 to 1 becomes 1 to 10.
                overlayState.onCorrection.invoke(Correction.copy(overlayState.correction, 0.0F, fFloatValue2 * 9.0F + 1.0F, 0.0F, 0.0F, 29));
                return Unit.INSTANCE;
            case 2:
                float fFloatValue3 = f.floatValue();
                overlayState.onCorrection.invoke(Correction.copy(overlayState.correction, 0.0F, 0.0F, fFloatValue3, 0.0F, 27));
                return Unit.INSTANCE;
            default:
                float fFloatValue4 = f.floatValue();
                overlayState.onCorrection.invoke(Correction.copy(overlayState.correction, 0.0F, 0.0F, 0.0F, fFloatValue4, 23));
                return Unit.INSTANCE;
        }
    }
}
