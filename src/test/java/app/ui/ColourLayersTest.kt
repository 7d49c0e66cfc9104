/*
 * Builds a four-colour template, applies a palette step from the screen and then switches one
 * colour layer off and on again. Each result is read from screenshots. The 120x120 picture fills
 * its quadrants in the order of quadrants: top left, top right, bottom left, bottom right. It is
 * written to the files folder before the activity starts. Which quadrant a chip hides is looked up
 * through the stored palette's after list, not assumed from the chip order.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import io.github.dalnotor.licida.MainActivity
import java.io.File
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Colour layers on/off from the running screen: a palette step, then a layer chip hides that colour's regions. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h900dp")
class ColourLayersTest {
    /**
     * The queued dispatcher means coroutines run only inside the waits below.
     */
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity
    /**
     * For index i, i % 2 is the column and i / 2 is the row.
     */
    private val quadrants = listOf(Color.rgb(200, 30, 30), Color.rgb(30, 160, 60), Color.rgb(40, 60, 200), Color.rgb(230, 210, 40))

    /**
     * This differs from the shared waitFor by moving the clock one frame per turn.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeByFrame()
            compose.waitForIdle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
        compose.waitForIdle()
    }

    /** The colours the screen shows at the centres of the template's quadrants. */
    private fun shownQuadrants(): List<Int> {
        // With done already true, waitFor only runs its final waitForIdle after the pause.
        Thread.sleep(300); waitFor { true }
        val r = compose.onAllNodesWithContentDescription("Template").fetchSemanticsNodes().first().boundsInRoot
        val shot = compose.screenshot(activity)
        // The picture is assumed square and centred in the template's bounds, with a side equal to
        // the smaller dimension.
        val side = minOf(r.width, r.height)
        val left = r.left + (r.width - side) / 2
        val top = r.top + (r.height - side) / 2
        // For i = 3, x and y are three quarters of the side. OR-ing in the alpha bits makes every
        // sample fully opaque, so it compares with Color.rgb values.
        return (0 until 4).map { i -> shot.getPixel((left + side * (1 + 2 * (i % 2)) / 4).toInt(), (top + side * (1 + 2 * (i / 2)) / 4).toInt()) or -0x1000000 }
    }

    @Test
    fun tappingALayerChipHidesThatColoursRegionsAndTappingAgainShowsThem() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        // Full opacity lets the screen show the template's colours unchanged.
        app.getSharedPreferences("studio", 0).edit().putFloat("opacity", 1f).commit()
        val picture = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
        val p = Paint()
        quadrants.forEachIndexed { i, c -> p.color = c; Canvas(picture).drawRect(i % 2 * 60f, i / 2 * 60f, i % 2 * 60f + 60, i / 2 * 60f + 60, p) }
        File(app.filesDir, "vorlage.jpg").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This test leaves tourOffered unset, so the welcome dialog shows and must be passed.
        compose.onNodeWithText("Later").performClick()
        compose.onNodeWithText("Template").performClick()
        compose.onNodeWithContentDescription("Farbpalette").performClick()
        // There must be one colour entry per quadrant.
        waitFor { compose.onAllNodesWithContentDescription("Colour").fetchSemanticsNodes().size == 4 }
        compose.onNodeWithText("Apply").performClick()
        waitFor { compose.onAllNodesWithContentDescription("Colour layer off").fetchSemanticsNodes().size == 4 }
        // The last current filter must parse as a palette; the !! fails the test otherwise.
        val palette = FilterStack.parse(app.getSharedPreferences("studio", 0).getString("filters", null)).currentFilters().last().parsePalette()!!
        val all = shownQuadrants()
        // Compares as sets, so the order of the samples does not matter here.
        assertEquals(all.toString(), quadrants.toSet(), all.toSet())

        compose.onAllNodesWithContentDescription("Colour layer off")[0].performTouchInput { click() } // layer 0 off
        waitFor { compose.onAllNodesWithContentDescription("Colour layer on").fetchSemanticsNodes().size == 1 }
        // Layer 0's colour gives, through its index, the quadrant that must change.
        val hidden = quadrants.indexOf(palette.after[0])
        val shown = shownQuadrants()
        // Each quadrant keeps its colour exactly when it is not the hidden one.
        shown.forEachIndexed { i, c -> assertTrue("$i: ${Integer.toHexString(c)}", (c == quadrants[i]) == (i != hidden)) }

        compose.onNodeWithContentDescription("Colour layer on").performTouchInput { click() } // and on again
        waitFor { compose.onAllNodesWithContentDescription("Colour layer off").fetchSemanticsNodes().size == 4 }
        // List equality also checks that every colour is back in its own quadrant.
        assertEquals(quadrants, shownQuadrants())
    }
}
