/*
 * Stores a placement as a scale, a rotation and an offset packed into one long, all compared and
 * hashed by value. Two placements are equal only when all three match. The floats are compared
 * with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package app.ui;

import geometry.OffsetMath;
import app.core.HashUtil;

public final class Placement {
    public final long offset;
    public final float rotation;
    public final float scale;

    public Placement(float scale, float rotation, long offset) {
        this.scale = scale;
        this.rotation = rotation;
        this.offset = offset;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Placement)) {
            return false;
        }
        Placement placement = (Placement) other;
        return Float.compare(this.scale, placement.scale) == 0 && Float.compare(this.rotation, placement.rotation) == 0 && this.offset == placement.offset;
    }

    public final int hashCode() {
        // Scale and rotation are mixed through HashUtil.mixFloat, then the offset's hash is added.
        int scaleAndRotationHash = HashUtil.mixFloat(this.rotation, Float.hashCode(this.scale) * 31, 31);
        return Long.hashCode(this.offset) + scaleAndRotationHash;
    }

    public final String toString() {
        // The offset is printed through OffsetMath.toString rather than as the raw packed long.
        String offsetText = OffsetMath.toString(this.offset);
        StringBuilder sb = new StringBuilder("Placement(scale=");
        sb.append(this.scale);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", offset=");
        sb.append(offsetText);
        sb.append(")");
        return sb.toString();
    }
}
