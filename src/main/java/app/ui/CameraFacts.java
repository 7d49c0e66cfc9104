/*
 * Immutable description of one camera: its id, facing, focal length, sensor width, whether it is
 * logical along with the ids of its physical cameras, and its minimum zoom. fieldOfView derives an
 * angle from the focal length and sensor width. equals, hashCode and toString cover all seven
 * fields in declaration order, so two instances holding the same values compare equal and hash
 * alike.
 */
package app.ui;

import java.util.List;

public final class CameraFacts {
    public final String id;
    public final CameraFacing facing;
    public final float focalLength;
    public final float sensorWidth;
    public final boolean logical;
    public final List physicalIds;
    public final float minZoom;

    public CameraFacts(String id, CameraFacing facing, float focalLength, float sensorWidth, boolean logical, List physicalIds, float minZoom) {
        // Only id is checked for null here; the other reference fields are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");

        this.id = id;
        this.facing = facing;
        this.focalLength = focalLength;
        this.sensorWidth = sensorWidth;
        this.logical = logical;
        this.physicalIds = physicalIds;
        this.minZoom = minZoom;
    }

    /**
     * Returns the full angle across the sensor width in degrees, 2·atan(sensorWidth /
     * (2·focalLength)). For sensorWidth 6.4 and focalLength 4.0: 6.4 / 8 = 0.8, atan gives about
     * 38.66°, doubled about 77.3°.
     */
    public final double fieldOfView() {
        float focal = focalLength;

        // A focal length of zero or below yields 0 instead of dividing by zero or producing a
        // negative angle.
        return focal <= 0.0f
            ? 0.0
            : Math.toDegrees(Math.atan(sensorWidth / (focal * 2.0)) * 2);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CameraFacts)) {
            return false;
        }

        CameraFacts other = (CameraFacts) o;
        String otherId = other.id;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, otherId)) {
            return false;
        }

        if (facing != other.facing) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode used below.
        if (Float.compare(focalLength, other.focalLength) != 0) {
            return false;
        }

        if (Float.compare(sensorWidth, other.sensorWidth) != 0) {
            return false;
        }

        if (logical != other.logical) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(physicalIds, other.physicalIds)) {
            return false;
        }

        return Float.compare(minZoom, other.minZoom) == 0;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31, in the
        // same field order that equals checks.
        int idHash = id.hashCode() * 31;
        int facingHash = (facing.hashCode() + idHash) * 31;
        int focalHash = (Float.hashCode(focalLength) + facingHash) * 31;
        int logicalHash = (Boolean.hashCode(logical) + (Float.hashCode(sensorWidth) + focalHash) * 31) * 31;
        int idsHash = (physicalIds.hashCode() + logicalHash) * 31;

        return Float.hashCode(minZoom) + idsHash;
    }

    @Override
    public final String toString() {
        return "CameraFacts(id=" + id + ", facing=" + facing + ", focalLength=" + focalLength + ", sensorWidth=" + sensorWidth + ", logical=" + logical + ", physicalIds=" + physicalIds + ", minZoom=" + minZoom + ")";
    }
}
