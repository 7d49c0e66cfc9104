/*
 * Slider callback that rebuilds an ARGB color from the shared hsv array with one component
 * replaced, then writes it into rgbState; the array itself is only read here.
 */
package app.ui;

import android.graphics.Color;

// Updates one HSV component (hue, saturation or value, chosen by kind) and stores the resulting color.
public final class HsvColorSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * hsv[0] is hue in degrees, hsv[1] saturation and hsv[2] value, as Color.HSVToColor expects.
     */
    public final float[] hsv;
    public final androidx.compose.runtime.MutableState rgbState;

    public HsvColorSetter(float[] hsv, androidx.compose.runtime.MutableState rgbState, int kind) {
        this.kind = kind;
        this.hsv = hsv;
        this.rgbState = rgbState;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState rgbState = this.rgbState;
        float[] hsv = this.hsv;
        // Throws ClassCastException if the slider passes anything but a Float.
        Float component = (Float) value;
        switch (this.kind) {
            case 0:
                // Hue arrives as 0..1 and is scaled to degrees, e.g. 0.5 becomes 180; saturation
                // and value are passed unchanged.
                rgbState.setValue(Color.HSVToColor(new float[]{component.floatValue() * 360.0f, hsv[1], hsv[2]}));
                return unit;
            case 1:
                rgbState.setValue(Color.HSVToColor(new float[]{hsv[0], component.floatValue(), hsv[2]}));
                return unit;
            default:
                rgbState.setValue(Color.HSVToColor(new float[]{hsv[0], hsv[1], component.floatValue()}));
                return unit;
        }
    }
}
