/*
 * Event naming an entry to rename by its index. RenameDialogContent shows its name field only for
 * this type. Equality and hash code depend only on index.
 */
package app.ui;

/** Event for renaming the entry at the given index. */
public final class RenameEntry implements UiEvent {
    public final int index;

    public RenameEntry(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenameEntry)) {
            return false;
        }
        return this.index == ((RenameEntry) other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // For example, index 2 prints as "Rename(index=2)".
        return "Rename(index=" + this.index + ")";
    }
}
