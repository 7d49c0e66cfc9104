/*
 * Covers the palette editor reached from the template tab of the running screen. start() writes a
 * template of four coloured quadrants, sets the template to full opacity and builds MainActivity.
 * Since the rule uses StandardTestDispatcher, the local waitFor advances the main looper and the
 * compose clock until a condition holds. apply() presses Apply and reads the resulting palette
 * back from the "filters" preference through FilterStack. It gives before, after and removed
 * colours, which are checked against colours sampled at the quadrant centres of a screenshot. The
 * last test saves the colour wheel to Photos, prints it, and checks the sectors of both images.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import io.github.dalnotor.licida.MainActivity
import java.io.File
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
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
import stubs.media.MediaStoreProvider
import stubs.media.MediaStoreStandIn

/**
 * The palette jobs from the running screen (template → "Farbpalette"): extract N colours, import a
 * palette from a photo, edit and remove colours, the pipette, and the colour wheel saved and printed.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PaletteJobsTest {
    /**
     * StandardTestDispatcher queues coroutines, so they run only when waitFor drives the looper
     * and clock.
     */
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity
    /**
     * The store returned by MediaStoreStandIn.install, whose root holds the saved files.
     */
    private lateinit var media: MediaStoreProvider

    // The template: four quadrants of one colour each (top left, top right, bottom left, bottom right).
    private val quadrants = listOf(Color.rgb(200, 30, 30), Color.rgb(30, 160, 60), Color.rgb(40, 60, 200), Color.rgb(230, 210, 40))

    /**
     * Colour i fills column i % 2 and row i / 2 of a 2×2 grid. For size 120 the half is 60, so
     * colour 3 fills (60,60) to (120,120). Cells without a colour stay transparent.
     */
    private fun picture(colours: List<Int>, size: Int = 120): Bitmap {
        val b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        val p = Paint()
        val h = size / 2f
        colours.forEachIndexed { i, colour -> p.color = colour; c.drawRect(i % 2 * h, i / 2 * h, i % 2 * h + h, i / 2 * h + h, p) }
        return b
    }

    private fun start() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        media = MediaStoreStandIn.install()
        app.getSharedPreferences("studio", 0).edit().putFloat("opacity", 1f).commit() // the template covers the paper
        // PNG data under the template's .jpg name, so the quadrant colours stay exact for the
        // exact comparisons below.
        File(app.filesDir, "vorlage.jpg").outputStream().use { picture(quadrants).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // "Later" is clicked before the editor opens.
        compose.onNodeWithText("Later").performClick()
    }

    private fun waitFor(done: () -> Boolean) {
        // A real-time limit of 30 s. check() throws IllegalStateException("timed out") once it is
        // passed.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeByFrame() // runs what was launched from a click
            // Each round idles the looper, advances one frame, waits for idle and sleeps 20 ms, so
            // coroutines launched by a click and their redraws can both finish.
            compose.waitForIdle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
        // One last waitForIdle after the condition holds. With a condition that is already true,
        // this is all that happens.
        compose.waitForIdle()
    }

    /**
     * Counts the palette swatches, which are the nodes described as "Colour".
     */
    private fun swatches() = compose.onAllNodesWithContentDescription("Colour").fetchSemanticsNodes().size

    private fun openEditor(colours: Int) {
        compose.onNodeWithText("Template").performClick()
        compose.onNodeWithContentDescription("Farbpalette").performClick()
        // Blocks until the editor shows the expected number of swatches.
        waitFor { swatches() == colours }
    }

    /** Applies the palette and returns it as the template's filter steps keep it. */
    private fun apply(): Palette {
        compose.onNodeWithText("Apply").performClick()
        // Waits until the stored filter steps mention "palette", then parses the last current
        // filter. The `!!` fails if that step holds no palette.
        waitFor { app.getSharedPreferences("studio", 0).getString("filters", null)?.contains("palette") == true }
        return FilterStack.parse(app.getSharedPreferences("studio", 0).getString("filters", null)).currentFilters().last().parsePalette()!!
    }

    /** The colours the screen shows at the centres of the template's quadrants. */
    private fun shownQuadrants(): List<Int> {
        // The preview is sampled only after the "Template" node exists and a further 300 ms of
        // real time has passed.
        waitFor { compose.onAllNodesWithContentDescription("Template").fetchSemanticsNodes().isNotEmpty() }
        Thread.sleep(300); waitFor { true }
        val r = compose.onAllNodesWithContentDescription("Template").fetchSemanticsNodes().first().boundsInRoot
        val shot = compose.screenshot(activity)
        val side = minOf(r.width, r.height) // the square template fitted into the view, centred
        val left = r.left + (r.width - side) / 2
        // The square picture is centred in the node's bounds. For bounds of 400×600, side is 400,
        // left is 0 and top is 100.
        val top = r.top + (r.height - side) / 2
        // Quadrant centres lie at 1/4 and 3/4 of the side. In the 400×600 example quadrant 3 is
        // sampled at (300, 400). OR-ing 0xFF000000 forces full alpha, so the values compare with
        // opaque Color.rgb values.
        return (0 until 4).map { i -> shot.getPixel((left + side * (1 + 2 * (i % 2)) / 4).toInt(), (top + side * (1 + 2 * (i / 2)) / 4).toInt()) or -0x1000000 }
    }

    /**
     * Per-channel distance for red, green and blue. Alpha is ignored.
     */
    private fun near(a: Int, b: Int, tolerance: Int) =
        abs(Color.red(a) - Color.red(b)) <= tolerance && abs(Color.green(a) - Color.green(b)) <= tolerance && abs(Color.blue(a) - Color.blue(b)) <= tolerance

    /**
     * Finds the one slider whose current value is within 1e-4 of 6/62. Once it has moved, this
     * matcher no longer finds it.
     */
    private fun colourSlider() = compose.onNode(SemanticsMatcher("palette size slider") { node ->
        node.config.getOrNull(SemanticsActions.SetProgress) != null && node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current?.let { abs(it - 6 / 62f) < 1e-4f } == true
    })

    @Test
    fun extractsNColoursFromTheTemplateAndTheReducedTemplateUsesOnlyThem() {
        start()
        // 8 colours are asked for, but the template has only 4, so 4 swatches show.
        openEditor(4) // 8 asked, the template has 4
        colourSlider().performSemanticsAction(SemanticsActions.SetProgress) { it(1.5f / 62) } // N = 3
        waitFor { swatches() == 3 }
        val palette = apply()
        assertEquals(3, palette.before.size)
        // With N = 3, exactly two entries are exact quadrant colours.
        assertTrue(palette.before.toString(), palette.before.count { it in quadrants } == 2) // the third is the mean of two
        val shown = shownQuadrants()
        // Every quadrant of the reduced template shows one of the palette's after colours, and
        // every after colour shows.
        assertEquals(shown.toString(), palette.after.map { (it as Int) or -0x1000000 }.toSet(), shown.toSet())
    }

    @Test
    fun importsThePaletteOfAPhoto() {
        start()
        // Only two colours, placed diagonally, so the imported palette has two entries.
        val photo = listOf(Color.rgb(220, 40, 200), Color.rgb(40, 200, 220), Color.rgb(220, 40, 200), Color.rgb(40, 200, 220))
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "farben.png"); put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        app.contentResolver.openOutputStream(uri)!!.use { picture(photo).compress(Bitmap.CompressFormat.PNG, 100, it) }
        openEditor(4)
        // Several nodes carry this description, and the last one opens the photo picker.
        compose.onAllNodesWithContentDescription("Picture from Photos").onLast().performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor { swatches() == 2 }
        val palette = apply()
        assertEquals(setOf(photo[0], photo[1]), palette.before.toSet())
        // After import the template is reduced to the photo's two colours.
        assertEquals(setOf(photo[0], photo[1]), shownQuadrants().toSet())
    }

    @Test
    fun editedColourRepaintsAndRemovedColourGoesToTheNearestOther() {
        start()
        openEditor(4)
        // The edit dialog works on entry 0, the selected one.
        compose.onNodeWithContentDescription("Edit palette").performClick() // entry 0 is selected
        compose.onNode(hasText("Sliders") and hasAnyAncestor(isDialog())).performClick()
        val sliders = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnyAncestor(isDialog()))
        // The third slider of the "Sliders" tab sets brightness, and 0 turns entry 0 black.
        sliders[2].performSemanticsAction(SemanticsActions.SetProgress) { it(0f) } // brightness 0
        compose.onNode(hasText("Done") and hasAnyAncestor(isDialog())).performClick()
        // A long click marks the second swatch removed, and exactly one swatch then carries
        // "Colour removed".
        compose.onAllNodesWithContentDescription("Colour")[1].performTouchInput { longClick() }
        compose.onAllNodesWithContentDescription("Colour removed").assertCountEquals(1)
        val palette = apply()
        assertEquals(Color.BLACK, palette.after[0])
        assertEquals(setOf(1), palette.removed)
        val shown = shownQuadrants()
        // quadrants.indexOf finds the quadrant whose original colour was entry 0, which now shows
        // black.
        assertEquals(Color.BLACK, shown[quadrants.indexOf(palette.before[0])])
        val gone = shown[quadrants.indexOf(palette.before[1])]
        // The quadrant of removed entry 1 takes another remaining after colour, never its own.
        assertTrue(Integer.toHexString(gone), gone != palette.before[1] && gone in palette.after.filterIndexed { i, _ -> i != 1 })
    }

    @Test
    fun pipetteTakesTheTappedColourOfTheOriginal() {
        start()
        openEditor(4)
        compose.onNodeWithContentDescription("Pipette: take a colour from the original").performClick()
        val original = compose.onNodeWithContentDescription("Original")
        val size = original.fetchSemanticsNode().size
        // The 120 px template is fitted into the node by its shorter side. A 400 px wide node
        // gives a scale of about 3.33.
        val scale = minOf(size.width, size.height) / 120f // the 120 px template fitted
        // 30 template pixels right and down from the centre is (90,90), the middle of the yellow
        // bottom-right quadrant.
        original.performTouchInput { click(Offset(size.width / 2f + 30 * scale, size.height / 2f + 30 * scale)) } // bottom right
        compose.onNodeWithContentDescription("Preview of the colour palette").assertExists()
        val palette = apply()
        assertTrue(palette.toString(), palette.before[0] != quadrants[3])
        // The pipette replaces entry 0's after colour with the tapped yellow.
        assertEquals(quadrants[3], palette.after[0])
        // The quadrant that held entry 0's colour now shows the yellow.
        assertEquals(quadrants[3], shownQuadrants()[quadrants.indexOf(palette.before[0])])
    }

    @Test
    fun colourWheelIsSavedSortedByBrightnessAndPrinted() {
        start()
        openEditor(4)
        compose.onNodeWithContentDescription("Colour wheel").performClick()
        compose.onNode(hasText("By brightness") and hasAnyAncestor(isDialog())).performClick()
        compose.onNode(hasText("Save to Photos") and hasAnyAncestor(isDialog())).performClick()
        // Waits until the wheel image has been saved into the Pictures subfolder.
        waitFor { File(media.root, "Pictures/LiCida").listFiles()?.isNotEmpty() == true }
        val saved = File(media.root, "Pictures/LiCida").listFiles()!!.single()
        assertTrue(saved.name, saved.name.matches(Regex("LiCida-ColourWheel-\\d+\\.jpg")))
        val darkToLight = listOf(quadrants[2], quadrants[0], quadrants[1], quadrants[3]) // blue, red, green, yellow
        // Sector i is sampled at −90 + 90·i + 45 degrees, 0.3 of the width from the centre. The y
        // offset also uses the width because the square wheel spans the width. For i = 0 that is
        // −45°, so x ≈ 0.71·width, upper right. The 12-level tolerance absorbs JPEG error.
        fun assertSectors(wheel: Bitmap) = darkToLight.forEachIndexed { i, colour -> // the square wheel across the width, centred
            val angle = Math.toRadians(-90.0 + 90 * i + 45) // clockwise from the top, one quarter each
            val x = (wheel.width / 2 + wheel.width * 0.3 * cos(angle)).toInt()
            val y = (wheel.height / 2 + wheel.width * 0.3 * sin(angle)).toInt()
            assertTrue("sector $i: ${Integer.toHexString(wheel.getPixel(x, y))}", near(wheel.getPixel(x, y), colour, 12))
        }
        assertSectors(BitmapFactory.decodeFile(saved.path))
        compose.onNodeWithText("Colour wheel saved to Photos").assertExists()
        compose.onNode(hasText("Print …") and hasAnyAncestor(isDialog())).performClick()
        // The printed page must show the same four sectors in the same brightness order.
        assertSectors(compose.printedPage("LiCida-Farbkreis"))
    }
}
