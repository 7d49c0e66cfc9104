package app.ui;

/**
 * The four values of the colour effects panel. ActionSwitch stores them as one ColourEffects step
 * whose data joins the fields with ";"; a new Holder(15) is the neutral setting the panel resets to.
 * The values, each from -1 to 1 with 0 leaving the picture as it is: first brightness, second
 * contrast, third saturation, fourth warmth. While the panel is open the template is drawn through
 * matrix(); Helpers.applyEdits applies the same matrix to a stored step.
 */
public final class Holder {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public Holder(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Each set bit of mask (1 first, 2 second, 4 third, 8 fourth) takes that field's default 0. */
    public Holder(int mask) {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    // True when the matrix would leave every colour as it is.
    public final boolean isNeutral() {
        return first == 0.0f && second == 0.0f && third == 0.0f && fourth == 0.0f;
    }

    /**
     * The 4x5 android ColorMatrix of the four values: saturation about the luminance, then contrast
     * about mid-grey, then brightness (up to 128 levels) and warmth (red up, blue down by up to 40).
     */
    public final float[] matrix() {
        float s = third + 1.0f;
        float c = second + 1.0f;
        float[] lum = {0.299f, 0.587f, 0.114f};
        float offset = 128.0f * (1.0f - c) + first * 128.0f;
        float[] warm = {fourth * 40.0f, 0.0f, -fourth * 40.0f};
        float[] m = new float[20];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                m[row * 5 + col] = c * ((1.0f - s) * lum[col] + (row == col ? s : 0.0f));
            }
            m[row * 5 + 4] = offset + warm[row];
        }
        m[18] = 1.0f;
        return m;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Holder)) {
            return false;
        }
        Holder holder = (Holder) other;
        return Float.compare(first, holder.first) == 0 && Float.compare(second, holder.second) == 0
                && Float.compare(third, holder.third) == 0 && Float.compare(fourth, holder.fourth) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(fourth) + app.core.HashUtil.mixFloat(third, app.core.HashUtil.mixFloat(second, Float.hashCode(first) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Holder(first=" + first + ", second=" + second + ", third=" + third + ", fourth=" + fourth + ")";
    }
}
