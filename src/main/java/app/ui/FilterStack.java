package app.ui;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The edit history of the template: every recorded step, and index, how many of them are applied.
 * Undo lowers index and redo raises it again (up to steps.size()); a new step drops the undone
 * ones behind the index. Instances are immutable; every change returns a new stack.
 */
public final class FilterStack {
    public final List<EditStep> steps;
    public final int index;

    public FilterStack(List<EditStep> steps, int index) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.steps = steps;
        this.index = index;
    }

    /** The applied steps, the first index of steps, in the order they run. */
    public final List<EditStep> currentFilters() {
        // A copy, so changes to the returned list never reach this stack.
        return new ArrayList<>(this.steps.subList(0, this.index));
    }

    /** Applies step after the current ones; undone steps are dropped, so redo has nothing left. */
    public final FilterStack push(EditStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        // Example: steps [A, B, C] with index 1; push(D) gives [A, D] with index 2, so B and C are
        // gone.
        ArrayList<EditStep> list = new ArrayList<>(this.steps.subList(0, this.index));
        list.add(step);
        return new FilterStack(list, list.size());
    }

    /**
     * Puts step in place of the last applied step (a slider dragged on, a palette edited again);
     * with nothing applied it is pushed.
     */
    public final FilterStack replace(EditStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (this.index == 0) {
            return push(step);
        }
        // Example: [A, B, C] with index 2; replace(X) gives [A, X] with index 2, so undone C is
        // dropped too.
        ArrayList<EditStep> list = new ArrayList<>(this.steps.subList(0, this.index - 1));
        list.add(step);
        return new FilterStack(list, list.size());
    }

    /** The same steps with index moved to position; callers keep it within 0..steps.size(). */
    public static FilterStack withPosition(FilterStack stack, int position) {
        // No range check here; an index outside 0…steps.size makes currentFilters throw.
        return new FilterStack(stack.steps, position);
    }

    /**
     * "index|step|step|...", each step as EditStep.serialize() writes it ("key:value" plus
     * ":" and URL-safe Base64 of its data, which never holds '|').
     */
    public final String serialize() {
        StringBuilder text = new StringBuilder(String.valueOf(this.index));
        for (EditStep step : this.steps) {
            text.append('|').append(step.serialize());
        }
        return text.toString();
    }

    /**
     * Reads what serialize wrote. A missing or unreadable text gives the empty stack; steps with an
     * unknown filter key are left out, and the index is kept within the steps read.
     */
    public static FilterStack parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new FilterStack(Collections.<EditStep>emptyList(), 0);
        }
        // Java's split drops trailing empty parts, so "2|" yields the index alone.
        String[] parts = text.trim().split("\\|");
        int index;
        try {
            index = Integer.parseInt(parts[0]);
        } catch (NumberFormatException e) {
            return new FilterStack(Collections.<EditStep>emptyList(), 0);
        }
        ArrayList<EditStep> steps = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            EditStep step = parseStep(parts[i]);
            if (step != null) {
                steps.add(step);
            }
        }
        // Example: "3|…" with one readable step gives index 1; a negative index becomes 0.
        return new FilterStack(steps, Math.max(0, Math.min(index, steps.size())));
    }

    private static EditStep parseStep(String text) {
        // Limit 3 leaves any further ':' inside the data field.
        String[] fields = text.split(":", 3);
        if (fields.length < 2) {
            return null;
        }
        for (ColourTab filter : ColourTab.values()) {
            // The first filter whose key matches is taken; keys are compared exactly, case
            // included.
            if (filter.key.equals(fields[0])) {
                try {
                    // NumberFormatException and bad Base64 are both IllegalArgumentException, so
                    // either one drops only this step.
                    int value = Integer.parseInt(fields[1]);
                    String data = fields.length == 3 ? new String(Base64.getUrlDecoder().decode(fields[2]), StandardCharsets.UTF_8) : "";
                    return new EditStep(filter, value, data);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterStack)) {
            return false;
        }
        FilterStack stack = (FilterStack) other;
        return Intrinsics.areEqual(this.steps, stack.steps) && this.index == stack.index;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals: steps weighted by 31 plus index.
        return Integer.hashCode(this.index) + (this.steps.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FilterStack(steps=" + this.steps + ", index=" + this.index + ")";
    }
}
