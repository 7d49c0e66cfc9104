package app.ui;

/**
 * The four values of the colour effects panel. ActionSwitch stores them as one ColourEffects step
 * whose data joins the fields with ";"; a new Holder(15) is the neutral setting the panel resets to.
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
