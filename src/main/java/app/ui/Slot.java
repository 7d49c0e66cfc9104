/*
 * Holds a name and a list of steps and compares by value. copy builds a new Slot and, for each
 * field, takes either the given argument or the existing slot's value according to the mask bits.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** A named slot with its list of steps. */
public final class Slot {
    public final String name;
    public final List steps;

    public Slot(String name, List steps) {
        this.name  = name;
        this.steps = steps;
    }

    /** Copies slot; bit 1 of mask takes its name, bit 2 takes its steps. */
    public static Slot copy(Slot slot, String name, List steps, int mask) {
        if ((mask & 1) != 0) {
            name = slot.name;
        }
        if ((mask & 2) != 0) {
            steps = slot.steps;
        }
        return new Slot(name, steps);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Slot)) {
            return false;
        }
        Slot slot = (Slot) other;
        if (!Intrinsics.areEqual(this.name, slot.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.steps, slot.steps);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as name hash times 31 plus steps hash, using the same fields
        // that equals compares.
        return this.steps.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slot(name=" + this.name + ", steps=" + this.steps + ")";
    }
}
