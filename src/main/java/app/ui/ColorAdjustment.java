package app.ui;

/**
 * Live colour adjustment of the template ("Farben anpassen"). brightness is an offset from -1 to
 * 1 (times 255 on each channel), saturation a factor (1 leaves it, 0 is grey) and hue a rotation
 * in degrees. matrix() gives the 4x5 android ColorMatrix array the template is drawn through.
 */
public final class ColorAdjustment {
    // Luminance weights used for the hue rotation and the saturation.
    private static final float LUM_R = 0.213f;
    private static final float LUM_G = 0.715f;
    private static final float LUM_B = 0.072f;

    public final float brightness;
    public final float saturation;
    public final float hue;

    public ColorAdjustment() {
        this(0.0f, 1.0f, 0.0f);
    }

    public ColorAdjustment(float brightness, float saturation, float hue) {
        this.brightness = brightness;
        this.saturation = saturation;
        this.hue = hue;
    }

    // True when the matrix would leave every colour as it is.
    public final boolean isNeutral() {
        return this.brightness == 0.0f && this.saturation == 1.0f && this.hue % 360.0f == 0.0f;
    }

    // Hue rotation, then saturation, then the brightness offset.
    public final float[] matrix() {
        double angle = Math.toRadians(this.hue);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float[][] rotate = {
                {LUM_R + cos * (1 - LUM_R) - sin * LUM_R, LUM_G - cos * LUM_G - sin * LUM_G, LUM_B - cos * LUM_B + sin * (1 - LUM_B)},
                {LUM_R - cos * LUM_R + sin * 0.143f, LUM_G + cos * (1 - LUM_G) + sin * 0.140f, LUM_B - cos * LUM_B - sin * 0.283f},
                {LUM_R - cos * LUM_R - sin * (1 - LUM_R), LUM_G - cos * LUM_G + sin * LUM_G, LUM_B + cos * (1 - LUM_B) + sin * LUM_B}};
        float s = this.saturation;
        float[] grey = {(1 - s) * LUM_R, (1 - s) * LUM_G, (1 - s) * LUM_B};
        float offset = this.brightness * 255.0f;
        float[] result = new float[20];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                float sum = 0.0f;
                for (int k = 0; k < 3; k++) {
                    float sat = grey[k] + (k == row ? s : 0.0f);
                    sum += sat * rotate[k][col];
                }
                result[row * 5 + col] = sum;
            }
            result[row * 5 + 4] = offset;
        }
        result[18] = 1.0f;
        return result;
    }
}
