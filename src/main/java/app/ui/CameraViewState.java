/*
 * Immutable value holding the camera preview's zoom, a packed offset and two flip flags, with
 * copy, equality, hashing and a readable text form. The copy helper and the two-argument
 * constructor use bit masks to decide which values come from the arguments and which from an
 * existing state or fixed defaults.
 */
package app.ui;

public final class CameraViewState {
    public final float zoom;
    /**
     * A packed long; toString formats it through geometry.OffsetMath and equals compares the raw
     * bits.
     */
    public final long offset;
    public final boolean flipH;
    public final boolean flipV;

    public CameraViewState(int mask, boolean flipV) {
        // Bit 8 of mask drops flipV and uses false for it; zoom 1, offset 0 and flipH false are fixed.
        this(1.0f, 0L, false, (mask & 8) != 0 ? false : flipV);
    }

    public CameraViewState(float zoom, long offset, boolean flipH, boolean flipV) {
        this.zoom = zoom;
        this.offset = offset;
        this.flipH = flipH;
        this.flipV = flipV;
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraViewState)) {
            return false;
        }
        CameraViewState that = (CameraViewState) other;
        // Offset is compared as its packed value with ==; Float.compare makes NaN zooms equal.
        if (Float.compare(this.zoom, that.zoom) != 0 || !(this.offset == that.offset) || this.flipH != that.flipH || this.flipV != that.flipV) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines zoom, offset, flipH and flipV in that order with multiplier 31, over the same
        // fields equals compares, so equal states hash alike.
        return Boolean.hashCode(this.flipV) + (Boolean.hashCode(this.flipH) + (Long.hashCode(this.offset) + Float.hashCode(this.zoom) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String offsetText = geometry.OffsetMath.toString(this.offset);
        StringBuilder sb = new StringBuilder("CameraView(zoom=");
        sb.append(this.zoom);
        sb.append(", offset=");
        sb.append(offsetText);
        sb.append(", flipH=");
        sb.append(this.flipH);
        sb.append(", flipV=");
        sb.append(this.flipV);
        sb.append(")");
        return sb.toString();
    }
}
