/*
 * Opens the settings screen and the draw-mode tools panel from the camera screen, toggles their
 * switches, and checks both what is stored and what changes. Stored values are read from the
 * "studio" shared preferences. Visible effects are checked on the PreviewView's scale type, its
 * SurfaceView's frame width, screenshots and the buttons that remain. switch() finds a toggle by
 * its label's vertical position, find() searches the view tree by class, and bright() measures a
 * screenshot row.
 */
package app.ui

import android.graphics.Color
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import io.github.dalnotor.licida.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The settings screen and the draw-mode tools panel, from the start screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h900dp-xxhdpi")
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class SettingsTest {
    /**
     * StandardTestDispatcher queues coroutines, so the tests wait for screen state before
     * asserting.
     */
    @get:Rule
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the preferences the app writes its settings to.
     */
    private val prefs = app.getSharedPreferences("studio", 0)
    private lateinit var activity: MainActivity

    private fun start() {
        activity = compose.startOnCamera()
    }


    /** The switch in the row of [label]. */
    private fun switch(label: String): SemanticsNodeInteraction {
        // Scrolling first brings the row on screen, so the label's bounds and its switch are laid
        // out.
        val text = compose.onNodeWithText(label).performScrollTo().fetchSemanticsNode().boundsInRoot
        val switches = compose.onAllNodes(isToggleable())
        // Picks the first toggleable node whose vertical span contains the label's centre. For
        // example, a label centred at y = 400 matches a switch spanning 380 to 420. If none
        // matches, the index is -1 and the lookup fails.
        return switches[switches.fetchSemanticsNodes().indexOfFirst { text.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom }]
    }

    /**
     * Searches the view tree depth-first and returns the first view of the given class, or null.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? =
        if (type.isInstance(v)) type.cast(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** Share of bright pixels in the middle of the screen, where the camera picture shows. */
    private fun bright(): Float {
        val b = compose.screenshot(activity)
        // The sampled row is one third down the screen.
        val row = b.height / 3
        // This is the share of pixels in that row whose red exceeds 100. For example, 200 of 1000
        // pixels gives 0.2.
        return (0 until b.width).count { Color.red(b.getPixel(it, row)) > 100 }.toFloat() / b.width
    }

    /** Each row of "Settings …" is stored and changes what it governs: framing, camera quality, black background. */
    @Test
    fun settingsAreStoredAndTakeEffect() {
        start()
        val preview = find(activity.window.decorView, PreviewView::class.java)!!
        // The preview fills its area by default.
        assertEquals(PreviewView.ScaleType.FILL_CENTER, preview.scaleType)
        // The camera picture must show before the surface size is measured.
        compose.waitFor { bright() > 0.2f }
        // This is the preview surface width at the standard camera quality, the baseline for the
        // later comparison.
        val standard = find(preview, SurfaceView::class.java)!!.holder.surfaceFrame.width()

        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Settings …").performClick()
        switch("Framing: Fill").performClick()
        switch("Largest possible drawing").performClick()
        switch("Black background").performClick()
        compose.onNodeWithText("Close").performClick()

        // Each switch is stored under its own key: fill, cameraQuality and projector.
        assertFalse(prefs.getBoolean("fill", true))
        assertEquals("Sharp", prefs.getString("cameraQuality", null))
        assertTrue(prefs.getBoolean("projector", false))
        // Turning off the fill framing switches the preview to fitting its area.
        assertEquals(PreviewView.ScaleType.FIT_CENTER, preview.scaleType)
        // The SurfaceView is looked up again on each call, since rebinding the camera may replace
        // it. The lambda returns 0 while none exists.
        val surface = { find(activity.window.decorView, SurfaceView::class.java)?.holder?.surfaceFrame?.width() ?: 0 }
        compose.waitFor { surface() > standard }  // the camera is bound again with a larger preview
        // With a black background no pixel in the sampled row is bright.
        assertEquals(0f, bright(), 0.01f)
    }

    /** The tools panel's switches change the draw screen: split view, and which buttons show (kept in the settings). */
    @Test
    fun toolsPanelSwitchesChangeTheDrawScreen() {
        start()
        compose.onNodeWithText("Draw").performClick()
        // Both buttons show in draw mode by default.
        compose.onNodeWithContentDescription("Save session").assertExists()
        compose.onNodeWithText("Timelapse").assertExists()
        compose.onNodeWithContentDescription("Tools").performClick()
        switch("Split view").performClick()
        switch("“Save session” button").performClick()
        switch("“Timelapse” button").performClick()
        compose.onNodeWithText("Close").performClick()

        // Split view adds the divider control.
        compose.onNodeWithText("Move divider").assertExists()
        compose.onNodeWithContentDescription("Save session").assertDoesNotExist()
        compose.onNodeWithText("Timelapse").assertDoesNotExist()
        // The hidden buttons stay hidden through the stored flags. The "Timelapse" button is
        // stored as recordButton.
        assertFalse(prefs.getBoolean("sessionButton", true))
        assertFalse(prefs.getBoolean("recordButton", true))
    }
}
