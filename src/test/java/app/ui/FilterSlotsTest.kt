package app.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import io.github.dalnotor.licida.MainActivity
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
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

/** The filter panel from the running screen: the tiles' previews, and a filter slot saved, renamed and applied. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class FilterSlotsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null
    private val red = Color.rgb(200, 30, 30)
    private val sepia = Color.rgb(107, 95, 74) // (200, 30, 30) through the sepia matrix

    /** Starts on a red template (opaque) and opens the filter panel. */
    private fun start(first: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        if (first) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            CameraStandIn.install(app)
            app.getSharedPreferences("studio", 0).edit().putFloat("opacity", 1.0f).putBoolean("tourOffered", true).commit()
            val template = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)
            template.eraseColor(red)
            FileOutputStream(File(app.filesDir, "vorlage.jpg")).use { template.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        screen?.pause()?.stop()?.destroy() // a restart: only the new screen remains
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen!!.get()
        tap("Template")
    }

    /** Clicks through the node's semantics: in one full run a touch missed (the tile previews, made off the main thread, may still move the layout). */
    private fun tap(label: String) = compose.onAllNodes((hasText(label) or hasContentDescription(label)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)

    private fun pixel(x: Int, y: Int): Int {
        val b = compose.screenshot(activity)
        return b.getPixel(x, y)
    }

    /**
     * Sums the three channel differences, allowing at most 6; e.g. (201, 94, 92) against (200, 94,
     * 94) gives 1 + 0 + 2 = 3.
     */
    private fun near(a: Int, b: Int) = abs(Color.red(a) - Color.red(b)) + abs(Color.green(a) - Color.green(b)) + abs(Color.blue(a) - Color.blue(b)) <= 6

    /** Waits (the filters run off the main thread) until the template above the panel shows [colour]. */
    private fun shows(colour: Int) = compose.waitUntil(20_000) { near(pixel(205, 200), colour) }

    @Test
    fun theTilesPreviewTheirFilterOnTheTemplate() {
        start(true)
        val label = compose.onNodeWithText("Sepia").fetchSemanticsNode().boundsInRoot
        val tile = { pixel(label.center.x.toInt(), (label.top + 36).toInt()) } // the tile above its label
        // On timeout the error carries the label's bounds and the pixel read, in hex.
        try { compose.waitUntil(30_000) { near(tile(), sepia) } } catch (e: Throwable) { throw AssertionError("$label ${Integer.toHexString(tile())}", e) }
    }

    @Test
    fun aSlotStoresTheFiltersKeepsItsNewNameAndAppliesThem() {
        start(true)
        tap("Sepia")
        // The sepia must be on the template before it is saved into a slot.
        shows(sepia)
        tap("empty")
        tap("Save current filters here")
        tap("1")
        tap("Rename")
        compose.onNode(hasSetTextAction()).performTextReplacement("Warm")
        tap("Save")
        // Back undoes the sepia, so sepia seen after the restart can only come from the slot.
        tap("Back")
        shows(red)
        start(false) // the slot and its name survive a restart
        tap("Warm")
        tap("Apply to this picture")
        shows(sepia)
        // Exactly two slots still read "empty", so only one was filled.
        assertTrue(compose.onAllNodes(hasText("empty")).fetchSemanticsNodes().size == 2)
    }

    @Test
    fun colourEffectsShowWhileSetAndStayWhenApplied() {
        start(true)
        tap("Farbeffekte")
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnySibling(hasText("Brightness")))[0] // the first of four
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        val brighter = Color.rgb(255, 94, 94) // (200, 30, 30) + 64
        // 200 + 64 clamps at 255 in red.
        shows(brighter)
        tap("Apply")
        shows(brighter)
        // The stored history names the effects step.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("studio", 0).getString("filters", null)!!.contains("effects"))
    }
}
