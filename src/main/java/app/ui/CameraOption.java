/*
 * Holds one selectable camera choice as an immutable value: a key, display texts, an optional
 * camera id, its facing and a zoom ratio. equals, hashCode and toString cover the same six fields,
 * so two options built from the same arguments compare equal and hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CameraOption {
    public final String cameraId;
    public final String detail;
    public final CameraFacing facing;
    public final String key;
    public final String label;
    public final float zoomRatio;

    /**
     * Shorthand for an option without extra zoom; it delegates with a zoom ratio of 1.0.
     */
    public CameraOption(String key, String label, String detail, String cameraId, CameraFacing facing) {
        this(key, label, detail, cameraId, facing, 1.0f);
    }

    public CameraOption(String key, String label, String detail, String cameraId, CameraFacing facing, float zoomRatio) {
        // Only key and detail are checked for null here, and cameraId is the only field hashCode
        // guards against null, so label and facing must be non-null before an option is hashed.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.key = key;
        this.label = label;
        this.detail = detail;
        this.cameraId = cameraId;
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
        CameraOption that = (CameraOption) other;
        // Float.compare makes two NaN zoom ratios equal and keeps 0.0 and -0.0 apart, which
        // matches Float.hashCode below.
        return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.detail, that.detail) && Intrinsics.areEqual(this.cameraId, that.cameraId) && this.facing == that.facing && Float.compare(this.zoomRatio, that.zoomRatio) == 0;
    }

    public final int hashCode() {
        // The fields are folded in the same order equals checks them, each step multiplying by 31;
        // a null cameraId contributes 0.
        int hash = (this.detail.hashCode() + ((this.label.hashCode() + (this.key.hashCode() * 31)) * 31)) * 31;
        String cameraId = this.cameraId;
        return Float.hashCode(this.zoomRatio) + ((this.facing.hashCode() + ((hash + (cameraId == null ? 0 : cameraId.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraOption(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", cameraId=");
        sb.append(this.cameraId);
        sb.append(", facing=");
        sb.append(this.facing);
        sb.append(", zoomRatio=");
        sb.append(this.zoomRatio);
        sb.append(")");
        return sb.toString();
    }
}
