/*
 * Immutable value holder for the three recording flags. Two instances are equal when all three
 * flags match.
 */
package app.ui;

/** State of the recording controls: whether they are usable, whether recording runs, whether saving is possible. */
public final class EditorState {
    public final boolean enabled;
    public final boolean recording;
    public final boolean saveEnabled;

    public EditorState(boolean enabled, boolean recording, boolean saveEnabled) {
        this.enabled = enabled;
        this.recording = recording;
        this.saveEnabled = saveEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorState)) {
            return false;
        }
        EditorState state = (EditorState) other;
        // Compares every field, so a change in any one flag makes two states different.
        return enabled == state.enabled && recording == state.recording && saveEnabled == state.saveEnabled;
    }

    @Override
    public final int hashCode() {
        // Derived only from the three flags that equals compares, so equal states always give
        // equal hashes.
        return Boolean.hashCode(saveEnabled) + app.core.HashUtil.mixBoolean(Boolean.hashCode(enabled) * 31, 31, recording);
    }

    @Override
    public final String toString() {
        // Lists all three flags for logging.
        return "EditorState(enabled=" + enabled + ", recording=" + recording + ", saveEnabled=" + saveEnabled + ")";
    }
}
