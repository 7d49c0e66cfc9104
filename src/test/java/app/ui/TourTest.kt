package app.ui

import android.Manifest
import android.graphics.Bitmap
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isHeading
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import io.github.dalnotor.licida.MainActivity
import java.io.File
import java.io.FileOutputStream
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
import org.robolectric.android.controller.ActivityController
import stubs.camera.CameraStandIn

/** The welcome dialog, the guided tour over the setup bar's buttons, the help dialog and the hint banner. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h900dp")  // wide enough for the whole setup bar
class TourTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's "studio" preferences, opened with mode 0 (MODE_PRIVATE); they outlive the
     * activity, so one start's writes are what the next start reads.
     */
    private val prefs = app.getSharedPreferences("studio", 0)

    /**
     * Returns the controller so the test can tear this activity down before starting a second one;
     * setup() drives it to resumed and visible.
     */
    private fun start(): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The first start offers the tour once; each step's card sits above the button it explains; the last step ends it. */
    @Test
    fun welcomeTourWalksTheMarkedButtonsAndIsOfferedOnce() {
        // A 64×64 JPEG saved as vorlage.jpg before the first start gives the app a template to
        // open with.
        FileOutputStream(File(app.filesDir, "vorlage.jpg")).use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val first = start()
        compose.onNodeWithText("Welcome to Drawing Helper").assertExists()
        compose.onNodeWithText("Tour").performClick()
        // The offer is stored as soon as Tour is tapped, before any step is done.
        assertTrue(prefs.getBoolean("tourOffered", false))

        // step title and the button it points at (null: no button, the card is centred)
        val steps = listOf("Welcome" to null, "Get a template" to "Picture from Photos", "Template" to "Template",
            "Opacity" to "Opacity", "Camera" to "Camera", "More" to "More", "Draw" to "Draw")
        for ((i, step) in steps.withIndex()) {
            compose.onNodeWithText("${i + 1} of ${steps.size}").assertExists()
            // isHeading tells the card's title from a button with the same text, such as
            // "Template" or "Draw".
            val card = compose.onNode(hasText(step.first) and isHeading()).getBoundsInRoot()
            val button = step.second
            if (button == null) {
                assertTrue("$card", card.top > 200.dp)
            } else {
                // The first node with the button's text that is not a heading, so the card's own
                // title is never taken as the target.
                val target = compose.onAllNodes(hasText(button) and !isHeading()).onFirst().getBoundsInRoot()
                assertTrue("${step.first}: card $card over $target", card.bottom < target.top)
            }
            // With seven steps, i reaches lastIndex 6 on "Draw", whose card offers Done instead of
            // Next.
            compose.onAllNodesWithText(if (i == steps.lastIndex) "Done" else "Next").onLast().performClick()  // the card's, over the bar's "Done"
        }
        // No "7 of 7" left, so Done has closed the tour.
        compose.onNodeWithText("${steps.size} of ${steps.size}").assertDoesNotExist()
        first.pause().stop().destroy()

        start()
        // On the second start the welcome dialog is skipped and the setup bar shows at once.
        compose.onNodeWithText("Picture from Photos").assertIsDisplayed()
        compose.onNodeWithText("Welcome to Drawing Helper").assertDoesNotExist()
    }

    /** "Help …" starts the tour again; the draw-mode hint shows until it has been counted once. */
    @Test
    fun helpStartsTheTourAndTheDrawHintShowsOnce() {
        val first = start()
        compose.onNodeWithText("Later").performClick()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Help …").performClick()
        compose.onNodeWithText("Start tour").performClick()
        compose.onNodeWithText("Start tour").assertDoesNotExist()
        // The help dialog's Start tour reopens the tour at step 1 of the same seven.
        compose.onNodeWithText("1 of 7").assertExists()
        compose.onNodeWithText("Skip").performClick()
        compose.onNodeWithText("1 of 7").assertDoesNotExist()

        val hint = "Tap hides the buttons · double tap zooms"
        compose.onNodeWithText("Draw").performClick()
        compose.onNodeWithText(hint).assertExists()
        // Showing the hint in draw mode once raises the count from 0 to 1.
        assertEquals(1, prefs.getInt("hint_zeichnen", 0))
        first.pause().stop().destroy()

        start()
        compose.onNodeWithText("Draw").performClick()
        // The setup bar is gone, so draw mode is on; with the count already at 1 the hint stays
        // hidden and is not counted again.
        compose.onNodeWithText("Picture from Photos").assertDoesNotExist()
        compose.onNodeWithText(hint).assertDoesNotExist()
        assertEquals(1, prefs.getInt("hint_zeichnen", 0))
    }
}
