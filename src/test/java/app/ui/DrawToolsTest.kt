package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import io.github.dalnotor.licida.MainActivity
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import java.io.FileOutputStream
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The draw-mode tools from the running screen: black background, split view with its divider, and flicker. */
@OptIn(ExperimentalTestApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // flicker last: its fading outlives its test and keeps a later screen from idling
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h700dp")
class DrawToolsTest {
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher()) // effects resume on the main thread: the camera binds

    private lateinit var activity: MainActivity

    /** Starts on a blue template as wide as the screen. */
    private fun start() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("studio", 0).edit().putFloat("drawOpacity", 1.0f).commit()
        // At 2:1 the template is as wide as the screen and half as tall, which fits within the
        // 700dp height. The samples from 0.3 to 0.95 of the width therefore all fall on it.
        val template = Bitmap.createBitmap(90, 45, Bitmap.Config.ARGB_8888)
        template.eraseColor(Color.BLUE)
        // PNG keeps the blue exact, well inside the thresholds templateAt checks.
        FileOutputStream(File(app.filesDir, "vorlage.jpg")).use { template.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity = compose.startOnCamera()
    }

    /** Switches on the setting [label] (the switch beside its text). */
    private fun switchOn(label: String) {
        // The switch is its own node beside the text, so it is found by a vertical centre within 4
        // px of the label's centre.
        val row = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot.center.y
        compose.onNode(isToggleable() and SemanticsMatcher("in row") { abs(it.boundsInRoot.center.y - row) < 4 }).performClick()
    }

    /** In draw mode, switches [tool] on in the tools panel. */
    private fun drawWith(tool: String, manualClock: Boolean = false) {
        start()
        compose.onNodeWithText("Draw").performClick()
        compose.onNodeWithContentDescription("Tools").performClick()
        compose.onNodeWithText(tool).assertExists()
        // This must be set before switchOn, since the fading starts as soon as the switch is on.
        compose.mainClock.autoAdvance = !manualClock // flicker fades as long as it is on: the test's clock then moves by hand
        switchOn(tool)
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("Close").performClick()
        compose.mainClock.advanceTimeBy(100)
    }

    private fun pixel(x: Float, y: Float): Int {
        val b = compose.screenshot(activity)
        // x and y are fractions of the screenshot and must stay below 1; e.g. 0.5 of a 900 px wide
        // shot reads column 450.
        return b.getPixel((b.width * x).toInt(), (b.height * y).toInt())
    }

    /** Whether the template shows at [fraction] of the width, on the middle row. */
    private fun templateAt(fraction: Float): Boolean = pixel(fraction, 0.5f).let { Color.blue(it) > 200 && Color.red(it) < 80 }

    @Test
    fun blackBackgroundHidesTheCameraPicture() {
        start()
        compose.onNodeWithText("Draw").performClick()
        compose.waitUntil(20_000) { // the camera's picture below the template (CameraX posts to the main looper)
            // With StandardTestDispatcher the looper is idled by hand here, and the short sleep
            // gives the camera's background work time to post.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            // Red above 100 at 0.9 of the height shows the camera picture has arrived. The black
            // check below only proves something after that.
            Color.red(pixel(0.5f, 0.9f)) > 100
        }
        compose.onNodeWithContentDescription("Set up").performClick() // back to setup
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Settings …").performClick()
        switchOn("Black background")
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("Draw").performClick()
        // With the setting on, the same point is exact black instead of the camera picture.
        assertEquals(Color.BLACK, pixel(0.5f, 0.9f))
    }

    @Test
    fun drawingOpacitySliderFadesTheTemplate() {
        start()
        compose.onNodeWithText("Draw").performClick()
        assertEquals(true, templateAt(0.5f))
        // A click at the left end sets the slider to its minimum, which the next lines check on
        // screen and in the stored setting.
        compose.onNodeWithContentDescription("Opacity").performTouchInput { click(Offset(0f, height / 2f)) } // the drawing opacity slider's left end
        assertEquals(false, templateAt(0.5f))
        assertEquals(0f, RuntimeEnvironment.getApplication().getSharedPreferences("studio", 0).getFloat("drawOpacity", -1f), 0f)
        compose.onNode(hasContentDescription("Template") and hasClickAction()).performClick() // the template's panel, over the drawing
        compose.onNodeWithText("Sepia").assertExists()
    }

    @Test
    fun splitViewShowsTheTemplateLeftOfTheDivider() {
        drawWith("Split view")
        assertEquals(listOf(true, false), listOf(templateAt(0.3f), templateAt(0.7f)))
        // The divider is found by its range starting at 0.05, not by a label.
        val divider = SemanticsMatcher("divider") { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range?.start == 0.05f }
        // At 0.9 the divider sits at 90% of the width, so the template shows at 0.8 and not at
        // 0.95.
        compose.onNode(divider).performSemanticsAction(SemanticsActions.SetProgress) { it(0.9f) }
        assertEquals(listOf(true, false), listOf(templateAt(0.8f), templateAt(0.95f)))
    }

    @Test
    fun withFlickerTheTemplateFadesToTheSheetAndBack() {
        drawWith("Flicker", manualClock = true)
        // Samples are taken at 0, 1250 and 2500 ms, half a cycle apart: shown, faded, shown.
        val seen = (0 until 3).map { if (it > 0) compose.mainClock.advanceTimeBy(1250); templateAt(0.5f) }
        assertEquals(listOf(true, false, true), seen) // one cycle: 2.5 s at the default speed
    }
}
