/*
 * Holds an immutable alignment result: an offset dx and dy, a scale, an angle and a score. Its
 * copy can replace only dx, dy and score, using mask bits 1, 2 and 16, and always keeps scale and
 * angle. equals and hashCode treat each float through Float.compare and Float.hashCode.
 */
package app.ui;

public final class Shift {
    public final float dx;
    public final float dy;
    public final float scale;
    public final float angle;
    public final float score;

    public Shift(float dx, float dy, float scale, float angle, float score) {
        this.dx = dx;
        this.dy = dy;
        this.scale = scale;
        this.angle = angle;
        this.score = score;
    }

    /**
     * For example, mask 3 keeps dx and dy from shift and takes the new score. Mask 16 does the
     * reverse.
     */
    public static Shift copy(Shift shift, float dx, float dy, float score, int mask) {
        float newDx = (mask & 1) != 0 ? shift.dx : dx;
        float newDy = (mask & 2) != 0 ? shift.dy : dy;
        float newScore = (mask & 16) != 0 ? shift.score : score;
        return new Shift(newDx, newDy, shift.scale, shift.angle, newScore);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Shift)) {
            return false;
        } else {
            // With Float.compare, NaN equals NaN, but 0.0f and -0.0f differ. This matches
            // Float.hashCode, so equal shifts always hash alike.
            if (Float.compare(this.dx, ((Shift)object).dx) != 0) {
                return false;
            } else if (Float.compare(this.dy, ((Shift)object).dy) != 0) {
                return false;
            } else if (Float.compare(this.scale, ((Shift)object).scale) != 0) {
                return false;
            } else if (Float.compare(this.angle, ((Shift)object).angle) != 0) {
                return false;
            } else {
                return Float.compare(this.score, ((Shift)object).score) == 0;
            }
        }
    }

    public int hashCode() {
        int hash = Float.hashCode(this.dx) * 31;
        hash = (Float.hashCode(this.dy) + hash) * 31;
        hash = (Float.hashCode(this.scale) + hash) * 31;
        hash = (Float.hashCode(this.angle) + hash) * 31;
        return Float.hashCode(this.score) + hash;
    }

    public String toString() {
        return "Shift(dx=" + this.dx + ", dy=" + this.dy + ", scale=" + this.scale + ", angle=" + this.angle + ", score=" + this.score + ')';
    }
}
