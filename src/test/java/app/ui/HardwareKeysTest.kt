package app.ui

import android.Manifest
import android.view.KeyEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import io.github.dalnotor.licida.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.camera.CameraStandIn
import stubs.media.MediaStoreStandIn

@RunWith(RobolectricTestRunner::class)
class HardwareKeysTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("studio", 0)

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        MediaStoreStandIn.install()
        app.getSharedPreferences("ui", 0).edit().putString("language", "de").commit()
        prefs.edit().putBoolean("tourOffered", true).commit()
    }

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

        assertTrue(press(activity, KeyEvent.KEYCODE_BUTTON_R2))
        assertEquals(0.6f, prefs.getFloat("drawOpacity", -1f), 1e-4f)
    }

    /** A key rebound in the settings does the action instead of the old one, also after a restart. */
    @Test
    fun reboundKeyIsKeptAcrossRestart() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Mehr").performClick()
        compose.onNodeWithText("Einstellungen …").performClick()
        compose.onNodeWithText("Stronger: R2").performScrollTo().performClick()
        compose.onNodeWithText("Neue Taste drücken …").assertExists()
        assertTrue(press(first.get(), KeyEvent.KEYCODE_BUTTON_1))
        compose.onNodeWithText("Stronger: 188").performScrollTo().assertExists()
        first.pause().stop().destroy()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText("Zeichnen").performClick()
        compose.waitForIdle()
        assertFalse(press(activity, KeyEvent.KEYCODE_BUTTON_R2))
        assertTrue(press(activity, KeyEvent.KEYCODE_BUTTON_1))
        assertEquals(0.6f, prefs.getFloat("drawOpacity", -1f), 1e-4f)
    }
}
