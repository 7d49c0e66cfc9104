/*
 * Event naming a menu entry by its index. Equality and hash code depend only on index, so two
 * MenuEntry objects with the same index are interchangeable.
 */
package app.ui;

/** Event for the menu entry at the given index. */
public final class MenuEntry implements UiEvent {
    public final int index;

    public MenuEntry(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuEntry)) {
            return false;
        }
        return this.index == ((MenuEntry) other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // For example, index 3 prints as "Menu(index=3)".
        return "Menu(index=" + this.index + ")";
    }
}
