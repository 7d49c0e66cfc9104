package app.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import io.github.dalnotor.licida.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.media.MediaStoreStandIn

/** Perspective correction from the camera panel: the printed target sheet, own target image, automatic alignment, the sliders. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CorrectionTest {
    /**
     * The rule launches no activity itself, so every test must call start() before it touches the
     * UI.
     */
    @get:Rule
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())

    /**
     * This is the same preference file the app reads, so a test can seed values before start() and
     * check stored results afterwards.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("studio", 0)
    private lateinit var activity: MainActivity

    /** Starts the app and opens the camera panel. */
    private fun start() {
        MediaStoreStandIn.install()
        activity = compose.startOnCamera()
        compose.onNodeWithText("Camera").performClick()
        compose.waitForIdle()
    }

    /**
     * Each call parses the stored string again, so a read always reflects the latest write. Before
     * anything is stored, the parse receives null.
     */
    private fun correction() = Correction.parse(prefs.getString("correction", null))

    @Test
    fun printedTargetSheetIsThePdfPage() {
        start()
        compose.swipeTo(hasText("Print …")).performClick()
        // The printed page is read back as a bitmap to check the sheet's layout.
        val page = compose.printedPage("LiCida-Zielbild") // the A4 sheet on an A4 page
        // The page is 210 mm wide, so this gives pixels per millimetre. For a page 2480 px wide,
        // that is about 11.8, and 35 mm falls at pixel 413.
        val mm = page.width / 210f // the top-left corner disc is black, paper white
        // The point at 35 mm must be dark (red below 60), and the point at 15 mm, nearer the
        // corner, must be paper white (red above 200).
        assertTrue(Color.red(page.getPixel((35 * mm).toInt(), (35 * mm).toInt())) < 60)
        assertTrue(Color.red(page.getPixel((15 * mm).toInt(), (15 * mm).toInt())) > 200)
    }

    @Test
    fun ownTargetImageIsKeptWithItsRatioAndThePrintedOneClearsIt() {
        start()
        // A real 200x300 green PNG is written under a new media-store entry, so the import below
        // has an image to read.
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "ziel.png"); put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        val picture = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        app.contentResolver.openOutputStream(uri)!!.use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        compose.swipeTo(hasText("Own target image")).performClick()
        // The recorded picker request is answered with RESULT_OK and the entry's URI, as if the
        // user had picked it.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The ratio is stored only after the result is processed, so the test polls rather than
        // asserting at once.
        compose.waitFor { prefs.getFloat("ownTarget", 0f) > 0f }
        // The stored value is width over height: 200 / 300 ≈ 0.667.
        assertEquals(200f / 300f, prefs.getFloat("ownTarget", 0f), 0.001f)
        // The kept copy is read back from ziel.jpg in the app's files. Its width of 200 shows it
        // was not scaled, and its centre pixel (100, 150) must still be green.
        val kept = BitmapFactory.decodeFile(File(app.filesDir, "ziel.jpg").path)
        assertEquals(200, kept.width)
        assertTrue(Color.green(kept.getPixel(100, 150)) > 200)
        compose.swipeTo(hasText("Printed target image")).performClick()
        // The default of -1 means a missing key does not satisfy the wait; only a stored 0 does.
        compose.waitFor { prefs.getFloat("ownTarget", -1f) == 0f }
    }

    @Test
    fun automaticAlignmentWithoutThePrintedSheetInViewSaysNotFound() {
        start()
        val align = compose.swipeTo(hasText("Align automatically"))
        compose.mainClock.autoAdvance = false // the countdown and the message run on the test clock
        align.performClick()
        // The countdown must appear first, then the failure message.
        compose.waitFor { compose.shows("Arm out of the picture … 3") }
        compose.waitFor { compose.shows("Target image not found") }
        // After a failed alignment, no correction is stored.
        assertNull(prefs.getString("correction", null))
    }

    @Test
    fun automaticAlignmentOnTheOwnTargetStoresTheCorrectionAndOffersTheCheck() {
        // The camera stand-in looks at a sheet of paper (400 x 565) on a table; it is the own target, the whole picture is shown.
        prefs.edit().putFloat("ownTarget", 400f / 565f).putBoolean("fill", false).commit()
        // The own-target ratio of 400/565 and fill off are committed before start(), so the panel
        // opens with them in effect.
        start()
        val align = compose.swipeTo(hasText("Align automatically"))
        compose.mainClock.autoAdvance = false // the countdown and the message run on the test clock
        align.performClick()
        compose.waitFor { compose.shows("Camera aligned") }
        // A successful alignment fills the correction's auto part.
        assertNotNull(correction().auto)
        compose.onNodeWithText("Check").performClick()
        compose.waitFor { compose.shows("Help grid") } // the grid over the straightened camera picture, with its opacity
    }

    @Test
    fun tiltSliderAndHeldWidthButtonChangeTheStoredCorrection() {
        start()
        // This clicks at three quarters of the tilt slider's width, on its vertical centre.
        compose.swipeTo(hasContentDescription("Tilt")).performTouchInput { click(Offset(width * 0.75f, height / 2f)) }
        compose.waitFor { prefs.getString("correction", null) != null }
        // The tilt is expected within 1 of 22.5.
        assertEquals(22.5f, correction().tilt, 1f)
        // The button is held for 1000 ms of event time. At the stated pacing that is one step,
        // then (1000 − 400) / 60 = 10 more, so the test only asks for stretchX above 1.05.
        compose.swipeTo(hasContentDescription("Increase Width")).performTouchInput { down(center); advanceEventTime(1000); up() }
        compose.waitFor { correction().stretchX != 1f }
        assertTrue("${correction().stretchX}", correction().stretchX > 1.05f) // one step, then one every 60 ms after 400 ms
    }
}
