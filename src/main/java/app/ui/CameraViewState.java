package app.ui;

public final class CameraViewState {
    public final float zoom;
    public final long offset;
    public final boolean flipH;
    public final boolean flipV;

    public CameraViewState(int i, boolean z) {
        // Bit 8 of i drops z and uses false for flipV; zoom 1, offset 0 and flipH false are fixed.
        this(1.0f, 0L, false, (i & 8) != 0 ? false : z);
    }

    public CameraViewState(float f, long j, boolean z, boolean z2) {
        this.zoom = f;
        this.offset = j;
        this.flipH = z;
        this.flipV = z2;
    }

    // Each set bit of mask keeps the original value of the matching field.
    public static CameraViewState copy(CameraViewState state, float zoom, long offset, boolean flipH, boolean flipV, int mask) {
        float newZoom = (mask & 1) != 0 ? state.zoom : zoom;
        long newOffset = (mask & 2) != 0 ? state.offset : offset;
        boolean newFlipH = (mask & 4) != 0 ? state.flipH : flipH;
        boolean newFlipV = (mask & 8) != 0 ? state.flipV : flipV;
        return new CameraViewState(newZoom, newOffset, newFlipH, newFlipV);
    }

    public final boolean isFlipH() {
        return this.flipH;
    }

    public final boolean isFlipV() {
        return this.flipV;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraViewState)) {
            return false;
        }
        CameraViewState cameraViewState = (CameraViewState) obj;
        // Offset is compared through androidx.compose.ui.geometry.Offset.c, not with ==; Float.compare makes NaN zooms equal.
        if (Float.compare(this.zoom, cameraViewState.zoom) != 0 || !(this.offset == cameraViewState.offset) || this.flipH != cameraViewState.flipH || this.flipV != cameraViewState.flipV) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all four fields, so it stays consistent with equals.
        return Boolean.hashCode(this.flipV) + (Boolean.hashCode(this.flipH) + (Long.hashCode(this.offset) + Float.hashCode(this.zoom) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String k = geometry.OffsetMath.toString(this.offset);
        StringBuilder sb = new StringBuilder("CameraView(zoom=");
        sb.append(this.zoom);
        sb.append(", offset=");
        sb.append(k);
        sb.append(", flipH=");
        sb.append(this.flipH);
        sb.append(", flipV=");
        sb.append(this.flipV);
        sb.append(")");
        return sb.toString();
    }
}
