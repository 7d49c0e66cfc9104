package app.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import io.github.dalnotor.licida.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.io.FileOutputStream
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

/** Draw mode from the start screen: the switch, tap to hide the buttons, double tap to zoom. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h700dp")
class DrawModeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    /**
     * The screen's first root node is the target of every tap.
     */
    private fun screen() = compose.onAllNodes(isRoot())[0]

    /** Light/dark changes along the middle row of the screen, where the striped template shows. */
    private fun edges(): Int {
        // The screenshot is read on the middle row of pixels. A neighbour pair counts as one
        // change when exactly one of its red values is above 128. Zooming widens the stripes, so
        // fewer changes fit across the screen.
        val b = compose.screenshot(activity)
        var n = 0
        for (x in 1 until b.width) if ((Color.red(b.getPixel(x, b.height / 2)) > 128) != (Color.red(b.getPixel(x - 1, b.height / 2)) > 128)) n++
        return n
    }

    @Test
    fun drawModeHidesSetupBarTapHidesButtonsDoubleTapZooms() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        // The opacity is 1.0, so the stripes are fully black and white.
        app.getSharedPreferences("studio", 0).edit().putFloat("drawOpacity", 1.0f).commit() // the template opaque
        // a template of 40 px stripes
        val template = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        val c = Canvas(template)
        c.drawColor(Color.WHITE)
        val p = Paint().apply { color = Color.BLACK }
        // Black bars 40 px wide repeat every 80 px, giving five black and five white stripes
        // across the 400 px template.
        for (x in 0 until 400 step 80) c.drawRect(x.toFloat(), 0f, x + 40f, 400f, p)
        // Saved as JPEG at quality 95. The 128 threshold in edges() keeps compression noise from
        // being counted as changes.
        FileOutputStream(File(app.filesDir, "vorlage.jpg")).use { template.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // The template file and preferences are written before setup() runs the activity's
        // lifecycle, so they exist when it starts.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText("Later").performClick()
        compose.onNodeWithText("Draw").performClick()
        // In draw mode, the setup bar's entry is no longer shown.
        compose.onNodeWithText("Picture from Photos").assertDoesNotExist()
        compose.onNodeWithContentDescription("Tools").assertExists()
        compose.onNodeWithText("Tap hides the buttons · double tap zooms").assertExists()

        screen().performTouchInput { click(center) }
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithContentDescription("Tools").assertDoesNotExist()
        compose.onNodeWithText("Tap hides the buttons · double tap zooms").assertDoesNotExist()
        // The first-time hint counter is checked after hiding, and must equal exactly 1.
        assertEquals(1, app.getSharedPreferences("studio", 0).getInt("hint_zeichnen", 0)) // first-time hint counted once
        screen().performTouchInput { click(center) }
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithContentDescription("Tools").assertExists()

        // This is the edge count at normal scale, the baseline for both zoom checks.
        val before = edges()
        screen().performTouchInput { doubleClick(center) }
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("3.0×").assertExists()
        val zoomed = edges()
        // At 3.0× there must be at least one change and at most half as many. For example, a
        // baseline of 10 allows between 1 and 5.
        assertTrue("$before edges, zoomed $zoomed", zoomed in 1..before / 2)
        screen().performTouchInput { doubleClick(center) }
        compose.mainClock.advanceTimeBy(1000)
        // The second double tap must restore exactly the baseline count.
        assertEquals(before, edges())
    }
}
