/*
 * A value holding the drawing zoom's on/off switch and its factor. factor() returns the scale
 * callers use, and equals compares both fields. For example, ZoomState(false, 2) and
 * ZoomState(false, 3) both give factor 1 but are not equal.
 */
package app.ui;

/** The drawing zoom: whether it is switched on and its factor; switched off it counts as 1x. */
public final class ZoomState {
    public final boolean enabled;
    public final float zoom;

    public ZoomState(boolean enabled, float zoom) {
        this.enabled = enabled;
        this.zoom = zoom;
    }

    public final float factor() {
        return enabled ? zoom : 1.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoomState)) {
            return false;
        }
        ZoomState state = (ZoomState) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not.
        return enabled == state.enabled && Float.compare(zoom, state.zoom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(zoom) + Boolean.hashCode(enabled) * 31;
    }

    @Override
    public final String toString() {
        return "ZoomState(enabled=" + enabled + ", zoom=" + zoom + ")";
    }
}
