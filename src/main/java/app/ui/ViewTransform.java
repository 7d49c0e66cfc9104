/*
 * Immutable pair of a zoom factor and a packed offset, compared by value; the no-argument
 * constructor gives zoom 1 and offset 0L.
 */
package app.ui;

public final class ViewTransform {
    public final float zoom;
    public final long offset;

    public ViewTransform() {
        this(1.0f, 0L);
    }

    public ViewTransform(float zoom, long offset) {
        this.zoom = zoom;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean eq = false;

            if (obj instanceof ViewTransform) {
                ViewTransform other = (ViewTransform) obj;
                float otherZoom = other.zoom;

                // Float.compare makes NaN equal to itself and tells 0.0f apart from -0.0f; the
                // offset is compared as its raw packed long.
                if (Float.compare(this.zoom, otherZoom) == 0 && (this.offset == other.offset)) {
                    eq = true;
                }
            }

            return eq;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hashZoom = Float.hashCode(this.zoom);
        int hashOffset = Long.hashCode(this.offset);

        // Combines the two hashes as 31 × zoom hash + offset hash, over the same two fields that
        // equals checks.
        return hashOffset + hashZoom * 31;
    }

    @Override
    public final String toString() {
        String offsetStr = geometry.OffsetMath.toString(this.offset);

        return "DrawView(zoom=" + this.zoom + ", offset=" + offsetStr + ")";
    }
}
