/*
 * Turns a slider position into a new Correction for one of four channels and passes it to the
 * panel's onCorrection callback. The channel fixed at construction picks which argument of
 * Correction.copy gets the scaled value; the others get zero, and each channel sends its own
 * trailing mask.
 */
package app.ui;

import kotlin.Unit;

public final class AdjustmentListener implements kotlin.jvm.functions.Function1 {
    public final int channel;
    public final CorrectionPanelState correctionPanel;

    public AdjustmentListener(CorrectionPanelState correctionPanel, int channel) {
        this.channel = channel;
        this.correctionPanel = correctionPanel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int channel = this.channel;
        // The value must be a Float: another type throws ClassCastException, and null throws
        // NullPointerException at floatValue.
        Float slider = (Float) value;
        // Only 0, 1 and 2 are matched; any other channel number, negatives included, falls to the
        // default branch and sets the fourth value.
        switch (channel) {
            case 0:
                float tiltPosition = slider.floatValue();
                // A slider value from 0 to 1 becomes -30 to 30; the trailing mask is passed to
                // Correction.copy along with the new value.
                correctionPanel.onCorrection.invoke(Correction.copy(correctionPanel.correction, (tiltPosition * 2 - 1) * 30.0F, 0.0F, 0.0F, 0.0F, 30));
                return Unit.INSTANCE;
            case 1:
                float heightPosition = slider.floatValue();
                // A slider value from 0 to 1 becomes 1 to 10; for example 0.5 gives 5.5.
                correctionPanel.onCorrection.invoke(Correction.copy(correctionPanel.correction, 0.0F, heightPosition * 9.0F + 1.0F, 0.0F, 0.0F, 29));
                return Unit.INSTANCE;
            case 2:
                float stretchX = slider.floatValue();
                // The slider value is passed through without scaling, as in the default branch.
                correctionPanel.onCorrection.invoke(Correction.copy(correctionPanel.correction, 0.0F, 0.0F, stretchX, 0.0F, 27));
                return Unit.INSTANCE;
            default:
                float stretchY = slider.floatValue();
                correctionPanel.onCorrection.invoke(Correction.copy(correctionPanel.correction, 0.0F, 0.0F, 0.0F, stretchY, 23));
                return Unit.INSTANCE;
        }
    }
}
