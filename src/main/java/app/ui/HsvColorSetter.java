package app.ui;

import android.graphics.Color;

// Updates one HSV component (hue, saturation or value, chosen by kind) and stores the resulting color.
public final class HsvColorSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final float[] hsv;
    public final androidx.compose.runtime.MutableState rgbState;

    public HsvColorSetter(float[] fArr, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.hsv = fArr;
        this.rgbState = mutableState;
    }

    /**
     * Only one component changes; the other two come from hsv, which this call never updates.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.rgbState;
        float[] hsv = this.hsv;
        int i = this.kind;
        Float f = (Float) obj;
        switch (i) {
            case 0:
                // The incoming value is a fraction from 0 to 1 for hue and is scaled to degrees;
                // 0.5 becomes 180.
                mutableState.setValue(Color.HSVToColor(new float[]{f.floatValue() * 360.0f, hsv[1], hsv[2]}));
                return unit;
            case 1:
                // Saturation and value are passed through unscaled, so they must already lie in 0
                // to 1.
                mutableState.setValue(Color.HSVToColor(new float[]{hsv[0], f.floatValue(), hsv[2]}));
                return unit;
            default:
                mutableState.setValue(Color.HSVToColor(new float[]{hsv[0], hsv[1], f.floatValue()}));
                return unit;
        }
    }
}
