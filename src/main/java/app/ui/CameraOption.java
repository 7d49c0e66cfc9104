package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type describing one selectable camera, compared by all six fields.
 */
public final class CameraOption {
    public final String cameraId;
    public final String detail;
    public final CameraFacing facing;
    public final String key;
    public final String label;
    public final float zoomRatio;

    /**
     * This constructor uses the default zoom ratio 1.0.
     */
    public CameraOption(String key, String label, String detail, String str, CameraFacing facing) {
        this(key, label, detail, str, facing, 1.0f);
    }

    public CameraOption(String key, String label, String detail, String str, CameraFacing facing, float zoomRatio) {
        // Only key and detail are null-checked; label and cameraId go unchecked.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.key = key;
        this.label = label;
        this.detail = detail;
        this.cameraId = str;
        this.facing = facing;
        this.zoomRatio = zoomRatio;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraOption)) {
            return false;
        }
        CameraOption cameraOption = (CameraOption) other;
        return Intrinsics.areEqual(this.key, cameraOption.key) && Intrinsics.areEqual(this.label, cameraOption.label) && Intrinsics.areEqual(this.detail, cameraOption.detail) && Intrinsics.areEqual(this.cameraId, cameraOption.cameraId) && this.facing == cameraOption.facing && Float.compare(this.zoomRatio, cameraOption.zoomRatio) == 0;
    }

    public final int hashCode() {
        // label is hashed without a null check, so a null label throws here even though the
        // constructor allows it; cameraId may be null and hashes as 0.
        int iHashCode = (this.detail.hashCode() + ((this.label.hashCode() + (this.key.hashCode() * 31)) * 31)) * 31;
        String str = this.cameraId;
        return Float.hashCode(this.zoomRatio) + ((this.facing.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sbC = new StringBuilder("CameraOption(key=");
        sbC.append(this.key);
        sbC.append(", label=");
        sbC.append(this.label);
        sbC.append(", detail=");
        sbC.append(this.detail);
        sbC.append(", cameraId=");
        sbC.append(this.cameraId);
        sbC.append(", facing=");
        sbC.append(this.facing);
        sbC.append(", zoomRatio=");
        sbC.append(this.zoomRatio);
        sbC.append(")");
        return sbC.toString();
    }
}
