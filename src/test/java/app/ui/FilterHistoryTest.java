/*
 * Robolectric unit tests of the template filter history, with no UI. Each test builds FilterStack
 * values from EditStep entries and wraps them in a MutableState compared by structural equality.
 * It then runs PrefsUpdateAction on that state, which moves the position (1 steps back and 3 steps
 * forward, per the calls here), and checks both the state and the string stored under "filters".
 * Parsing is also tested on its own, for unreadable input and for unknown steps.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.core.Studio;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Undo and redo of the template's filters (the editor's back/forward buttons) and the stored history. */
@RunWith(RobolectricTestRunner.class)
public class FilterHistoryTest {

    /**
     * This reads the history the app would see after a restart, by parsing the "filters"
     * preference.
     */
    private static FilterStack stored(Studio studio) {
        return FilterStack.parse(studio.prefs.getString("filters", null));
    }

    @Test
    public void undoAndRedoMoveThePositionAndAreStored() {
        Studio studio = new Studio(RuntimeEnvironment.getApplication());
        FilterStack three = new FilterStack(Arrays.asList(new EditStep(ColourTab.Greyscale, 0, ""),
                new EditStep(ColourTab.Posterize, 5, ""), new EditStep(ColourTab.Blur, 0, "")), 3);
        // Structural equality lets assertEquals compare stacks by content.
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(three, SnapshotStateKt.structuralEqualityPolicy());

        // Going back from position 3 leaves position 2, so only the first two steps are current.
        new PrefsUpdateAction(studio, state, 1).invoke(); // back
        FilterStack back = (FilterStack) state.getValue();
        assertEquals(2, back.index);
        assertEquals(Arrays.asList(three.steps.get(0), three.steps.get(1)), back.currentFilters());
        // All three steps stay stored, so the undone step can still be redone.
        assertEquals(back, stored(studio)); // the history survives a restart, undone step included

        new PrefsUpdateAction(studio, state, 3).invoke(); // forward
        // The position already equals the step count, so a second forward changes nothing.
        new PrefsUpdateAction(studio, state, 3).invoke(); // nothing left to redo
        assertEquals(three, state.getValue());
        assertEquals(three, stored(studio));
    }

    @Test
    public void undoStopsAtTheStartAndANewStepDropsTheUndoneOnes() {
        Studio studio = new Studio(RuntimeEnvironment.getApplication());
        FilterStack one = new FilterStack(Arrays.asList(new EditStep(ColourTab.Sepia, 0, "")), 1);
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(one, SnapshotStateKt.structuralEqualityPolicy());
        new PrefsUpdateAction(studio, state, 1).invoke();
        // The second back stays at 0 and does not go below it.
        new PrefsUpdateAction(studio, state, 1).invoke();
        assertEquals(0, ((FilterStack) state.getValue()).index);
        // Pushing at position 0 discards the undone Sepia step, leaving only Mirror.
        FilterStack pushed = ((FilterStack) state.getValue()).push(new EditStep(ColourTab.Mirror, 0, ""));
        assertEquals(1, pushed.steps.size());
        assertEquals(ColourTab.Mirror, pushed.steps.get(0).filter);
    }

    @Test
    public void unreadableHistoryIsEmptyAndUnknownStepsAreSkipped() {
        // An unreadable string gives an empty history, not an exception.
        assertEquals(0, FilterStack.parse("garbage").steps.size());
        // The stored form is the position, then the steps, separated by "|". The unknown
        // "nofilter:1" is dropped, and position 2 becomes 1, the count of steps actually read.
        FilterStack read = FilterStack.parse("2|" + new EditStep(ColourTab.Sepia, 0, "").serialize() + "|nofilter:1");
        assertEquals(1, read.steps.size());
        assertEquals(1, read.index);
    }
}
