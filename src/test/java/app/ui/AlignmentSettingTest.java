/*
 * Drives saving and restoring of the alignment through two CorrectionSaveRestore objects, without
 * any screen. The three states hold what a composable would hold: the current correction, the
 * saved one and the message. The test saves with the first constructor argument order and restores
 * with the second. It then checks the result in the states and in the "savedCorrection" and
 * "correction" preferences.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.core.Studio;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Save setting" keeps the alignment, "Restore setting" brings it back after a reset, both in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class AlignmentSettingTest {

    /**
     * Wraps a value in a Compose state with structural equality, the same policy that
     * mutableStateOf uses by default in Kotlin.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void savedAlignmentIsRestoredAfterReset() {
        Studio studio = new Studio(RuntimeEnvironment.getApplication());
        SharedPreferences prefs = studio.prefs;
        MutableState current = state(new Correction(12f, 4f, 1.1f, 0.9f, null));
        MutableState saved = state(null);
        MutableState message = state(null);
        // With the unconfined dispatcher, started work runs at once on this thread up to its first
        // suspension, so the checks can follow directly.
        new CorrectionSaveRestore(studio, current, saved, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), message).invoke();
        assertEquals(12f, Correction.parse(prefs.getString("savedCorrection", null)).tilt, 0f);
        assertEquals("Alignment saved", message.getValue());

        // After this reset, tilt 12 and height 4 can come back only from what was saved.
        current.setValue(new Correction(null, 31)); // reset
        new CorrectionSaveRestore(saved, studio, current, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), message).invoke();
        Correction restored = (Correction) current.getValue();
        assertEquals(12f, restored.tilt, 0f);
        assertEquals(4f, restored.height, 0f);
        assertEquals(4f, Correction.parse(prefs.getString("correction", null)).height, 0f);
    }
}
