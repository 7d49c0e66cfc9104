/*
 * Holds one elapsed time as a value: two FrameTime objects are equal exactly when their nanosecond
 * counts match, and the hash comes from that count alone.
 */
package app.ui;

/** Time of the last recorded timelapse frame, in nanoseconds since recording started. */
public final class FrameTime {
    public final long elapsedNanos;

    public FrameTime(long elapsedNanos) {
        this.elapsedNanos = elapsedNanos;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FrameTime && elapsedNanos == ((FrameTime) other).elapsedNanos);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(elapsedNanos);
    }

    @Override
    public final String toString() {
        return "FrameTime(elapsedNanos=" + elapsedNanos + ")";
    }
}
