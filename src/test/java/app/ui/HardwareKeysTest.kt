/*
 * Sends game-controller key presses through MainActivity.dispatchKeyEvent while the compose rule
 * watches the activities that Robolectric builds. Each press is a down and up pair followed by
 * waiting for idle, and the down event's handled flag is what the tests assert. The tests cover
 * the opacity key in draw mode, the zoom, pan, template, divider and flicker keys, and a key
 * rebound in the settings that still works after the activity is destroyed and rebuilt. setUp
 * writes the language and tour flag with commit() before each test builds its activity.
 */
package app.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import io.github.dalnotor.licida.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.camera.CameraStandIn
import stubs.media.MediaStoreStandIn
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class HardwareKeysTest {
    /**
     * An empty compose rule launches nothing itself: it finds the activities that
     * Robolectric.buildActivity creates.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same "studio" preferences the activity stores drawOpacity in, read back after the key
     * presses.
     */
    private val prefs = app.getSharedPreferences("studio", 0)

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        MediaStoreStandIn.install()
        app.getSharedPreferences("ui", 0).edit().putString("language", "de").commit()
        prefs.edit().putBoolean("tourOffered", true).commit()
    }

    /**
     * Only the down event's result is returned. The up event follows so no key is left held, and
     * waitForIdle lets the UI recompose before the caller asserts.
     */
    private fun press(activity: MainActivity, code: Int): Boolean {
        val handled = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        compose.waitForIdle()
        return handled
    }

    /** In draw mode the R2 button (Stronger) raises the drawing opacity by 0.1 and stores it. */
    @Test
    fun opacityKeyActsThroughTheActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText("Zeichnen").performClick()
        compose.waitForIdle()

        // The key must report itself handled. A stored 0.6 means one step of 0.1 above the 0.5 it
        // started from.
        assertTrue(press(activity, KeyEvent.KEYCODE_BUTTON_R2))
        assertEquals(0.6f, prefs.getFloat("drawOpacity", -1f), 1e-4f)
    }

    /** The other bound keys in draw mode: zoom in and out, pan, template on/off, flicker, divider on and left. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w640dp-h900dp")
    fun keysZoomPanToggleAndMoveTheDivider() {
        // a template of vertical stripes, so that a pan shows in the pixels
        val template = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        // Stripes 40 px wide: x from 0 to 39 is white, 40 to 79 black, and so on, giving ten
        // stripes across.
        for (x in 0 until 400) for (y in 0 until 400) template.setPixel(x, y, if (x / 40 % 2 == 0) Color.WHITE else Color.BLACK)
        // Written as vorlage.jpg in filesDir before the activity is built, so the screen has this
        // template from the start.
        FileOutputStream(File(app.filesDir, "vorlage.jpg")).use { template.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText("Zeichnen").performClick()
        // Samples one screen row at fraction y of the height and maps each red value to 0 below
        // 128 or 1 from 128 up, so JPEG noise does not change the result.
        fun row(y: Float = 0.5f): List<Int> {
            val b = compose.screenshot(activity)
            return (0 until b.width).map { Color.red(b.getPixel(it, (b.height * y).toInt())) / 128 }
        }

        // R1 zooms in one step, which shows the "1.3×" label.
        assertTrue(press(activity, KeyEvent.KEYCODE_BUTTON_R1))
        compose.onNodeWithText("1.3×").assertExists()
        val before = row()
        press(activity, KeyEvent.KEYCODE_BUTTON_B)
        // B pans, so the stripes in the sampled row move.
        assertNotEquals(before, row())
        press(activity, KeyEvent.KEYCODE_BUTTON_L1)
        // L1 zooms back out, and the zoom label disappears.
        compose.onNodeWithText("1.3×").assertDoesNotExist()

        press(activity, KeyEvent.KEYCODE_BUTTON_SELECT)
        compose.onNodeWithText("Vorlage aus").assertExists()
        // Sampled at 30% of the height, above the message, the row is a single value with the
        // template off.
        assertEquals(1, row(0.3f).toSet().size) // the stripes are gone (above the message)
        press(activity, KeyEvent.KEYCODE_BUTTON_SELECT)
        compose.onNodeWithText("Vorlage ein").assertExists()
        // With the template back on, the row has both dark and bright stripes again.
        assertEquals(setOf(0, 1), row(0.3f).toSet())
        press(activity, KeyEvent.KEYCODE_BUTTON_THUMBL)
        compose.onNodeWithText("Teiler verschieben").assertExists()
        // The first THUMBL shows the divider controls, and the second moves the divider left,
        // which leaves the slider at 0.45.
        press(activity, KeyEvent.KEYCODE_BUTTON_THUMBL)
        // The slider is the SetProgress node whose parent also holds the "Teiler verschieben"
        // text.
        val slider = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasParent(hasAnyChild(hasText("Teiler verschieben"))))
        assertEquals(0.45f, slider.fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current, 1e-4f)

        // flicker runs without end: only the frames the clock is given
        compose.mainClock.autoAdvance = false
        // Each START toggles flicker, and 100 ms of manual clock time lets its message compose.
        press(activity, KeyEvent.KEYCODE_BUTTON_START)
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("Flimmern an").assertExists()
        press(activity, KeyEvent.KEYCODE_BUTTON_START)
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("Flimmern aus").assertExists()
    }

    /** A key rebound in the settings does the action instead of the old one, also after a restart. */
    @Test
    fun reboundKeyIsKeptAcrossRestart() {
        // The controller is kept, so the first activity can be taken through pause, stop and
        // destroy.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Mehr").performClick()
        compose.onNodeWithText("Einstellungen …").performClick()
        // The entry sits below the fold, so it is scrolled into view before the click starts
        // waiting for a new key.
        compose.onNodeWithText("Stronger: R2").performScrollTo().performClick()
        compose.onNodeWithText("Neue Taste drücken …").assertExists()
        // The new key must be consumed while the settings are waiting for it.
        assertTrue(press(first.get(), KeyEvent.KEYCODE_BUTTON_1))
        // 188 is the key code of KEYCODE_BUTTON_1, shown in the entry in place of "R2".
        compose.onNodeWithText("Stronger: 188").performScrollTo().assertExists()
        first.pause().stop().destroy()

        // A second activity only knows the binding if it was stored.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText("Zeichnen").performClick()
        compose.waitForIdle()
        // R2 is no longer bound, so the activity does not handle it.
        assertFalse(press(activity, KeyEvent.KEYCODE_BUTTON_R2))
        assertTrue(press(activity, KeyEvent.KEYCODE_BUTTON_1))
        // The rebound key does the old action and raises drawOpacity from 0.5 to 0.6.
        assertEquals(0.6f, prefs.getFloat("drawOpacity", -1f), 1e-4f)
    }
}
