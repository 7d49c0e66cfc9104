package app.ui;

/**
 * The four values of the colour effects panel. ActionSwitch stores them as one ColourEffects step
 * whose data joins the fields with ";"; a new ColourEffectValues(15) is the neutral setting the
 * panel resets to. The values, each from -1 to 1 with 0 leaving the picture as it is, are
 * brightness, contrast, saturation and warmth. While the panel is open the template is drawn
 * through matrix(); Helpers.applyEdits applies the same matrix to a stored step.
 */
public final class ColourEffectValues {
    public final float brightness;
    public final float contrast;
    public final float saturation;
    public final float warmth;

    public ColourEffectValues(float brightness, float contrast, float saturation, float warmth) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.warmth = warmth;
    }

    /**
     * Each set bit of mask (1 brightness, 2 contrast, 4 saturation, 8 warmth) takes that field's
     * default 0.
     */
    public ColourEffectValues(int mask) {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    // True when the matrix would leave every colour as it is.
    public final boolean isNeutral() {
        // Uses ==, so -0.0f also counts as neutral here, although equals tells it apart from 0.0f.
        return brightness == 0.0f && contrast == 0.0f && saturation == 0.0f && warmth == 0.0f;
    }

    /**
     * The 4x5 android ColorMatrix of the four values: saturation about the luminance, then contrast
     * about mid-grey, then brightness (up to 128 levels) and warmth (red up, blue down by up to 40).
     */
    public final float[] matrix() {
        // Example: saturation -1 gives s = 0, so every colour row becomes the luminance weights
        // and the template turns grey.
        float s = saturation + 1.0f;
        float c = contrast + 1.0f;
        float[] lum = {0.299f, 0.587f, 0.114f};
        // Example: contrast 0.5 gives c = 1.5 and offset -64, so mid-grey 128 maps to 128*1.5 - 64
        // = 128 and stays put. Brightness 1 adds a further 128.
        float offset = 128.0f * (1.0f - c) + brightness * 128.0f;
        // Example: warmth 1 adds 40 to red and subtracts 40 from blue; green is unchanged.
        float[] warm = {warmth * 40.0f, 0.0f, -warmth * 40.0f};
        float[] m = new float[20];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Saturation and contrast are folded into one 3x3 block. At s = 1 and c = 1 it is
                // the identity.
                m[row * 5 + col] = c * ((1.0f - s) * lum[col] + (row == col ? s : 0.0f));
            }
            m[row * 5 + 4] = offset + warm[row];
        }
        // The alpha row passes alpha through unchanged with no offset.
        m[18] = 1.0f;
        return m;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColourEffectValues)) {
            return false;
        }
        ColourEffectValues holder = (ColourEffectValues) other;
        // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f. This keeps equals in
        // line with the Float.hashCode values the hash is built from.
        return Float.compare(brightness, holder.brightness) == 0 && Float.compare(contrast, holder.contrast) == 0
                && Float.compare(saturation, holder.saturation) == 0 && Float.compare(warmth, holder.warmth) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(warmth) + app.core.HashUtil.mixFloat(saturation, app.core.HashUtil.mixFloat(contrast, Float.hashCode(brightness) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ColourEffectValues(brightness=" + brightness + ", contrast=" + contrast + ", saturation=" + saturation + ", warmth=" + warmth + ")";
    }
}
