/*
 * Drives the app under Robolectric with native graphics to test sessions: listing, opening,
 * deleting, saving from draw mode, the snapshot slider and the sheet finder. writeSession writes
 * session folders under the app's files directory before start() launches the activity on the
 * camera screen. openList and openSession then navigate through "More" and "Sessions …". Results
 * are checked in three places: the template file, the "studio" shared preferences the app restores
 * into, and screenshots or the PreviewView bitmap.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.github.dalnotor.licida.MainActivity
import java.io.File
import java.util.Properties
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sessions (H) from the start: saved from draw mode, listed, opened with "Continue drawing" (snapshot, sheet finder), deleted. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w500dp-h891dp")
class SessionTest {
    /**
     * StandardTestDispatcher queues coroutines instead of running them eagerly, so the tests wait
     * on visible state rather than assuming work is already done.
     */
    @get:Rule
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the app's current template, which opening a session writes back.
     */
    private val template = File(app.filesDir, "vorlage.jpg")
    /**
     * Each session is one subfolder of this directory.
     */
    private val sessions = File(app.filesDir, "sitzungen")

    private lateinit var activity: MainActivity

    /** A session folder as the app's save leaves it (sitzung.properties, its red template, its [photo]). */
    private fun writeSession(name: String, photo: Bitmap = plain(Color.RED), view: String = "platz=1.0;0.0;0.0;0.0\ndeckkraft=0.5;0.5\nfuellen=true", created: Long = 1700000000000): File {
        // The folder is named by the creation time, so two sessions need different created values
        // to stay apart.
        val folder = File(sessions, "$created").apply { mkdirs() }
        // The view lines feed the restored settings. For example, platz's first value becomes the
        // placement's first field (1.5 in the first test), deckkraft's two values become opacity
        // and drawOpacity, and fuellen becomes fill.
        File(folder, "sitzung.properties").writeText("beschreibung=$name\nerstellt=$created\n$view\nkameraansicht=1.0;0.0;0.0;false;false\n")
        // The template is always the red 300 × 200 image, whatever photo is given, so a width of
        // 300 shows it was restored.
        File(folder, "vorlage.jpg").outputStream().use { plain(Color.RED).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        File(folder, "bild.jpg").outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return folder
    }

    /**
     * A solid 300 × 200 ARGB bitmap.
     */
    private fun plain(color: Int) = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun start() {
        activity = compose.startOnCamera()
    }

    /**
     * The session is written before the activity starts, so the list already contains it.
     */
    private fun startWithSession(name: String, photo: Bitmap = plain(Color.RED)) = writeSession(name, photo).also { start() }

    /** The green of the screen's middle pixel, where the template, the snapshot and the camera picture lie. */
    private fun middleGreen(): Int {
        val b = compose.screenshot(activity)
        // The green channel separates the dark or red layers from light paper.
        return Color.green(b.getPixel(b.width / 2, b.height / 2))
    }

    /**
     * Searches the view tree depth-first and returns the first PreviewView, or null if there is
     * none.
     */
    private fun find(view: View): PreviewView? =
        view as? PreviewView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun openSession(name: String) {
        openList(name)
        compose.onNodeWithText(name).performClick() // the row, whose click is "Continue drawing"
        compose.waitFor(100) { template.exists() && compose.shows("Snapshot of the session") } // the template is back; the snapshot lies over the camera
    }

    private fun openList(name: String) {
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Sessions …").performClick()
        // Waits until the session's name appears in the list.
        compose.waitFor(100) { compose.shows(name) }
    }

    @Test
    fun sessionOpensAgainAndTheSheetFinderSaysWhenItIsNotThere() {
        // These values all differ from writeSession's defaults, so restoration shows in the
        // preferences.
        writeSession("Katze", view = "platz=1.5;0.0;0.0;0.0\ndeckkraft=0.6;0.3\nfuellen=false").also { start() }
        openSession("Katze")
        assertEquals(300, BitmapFactory.decodeFile(template.path).width)
        val prefs = app.getSharedPreferences("studio", 0) // the session's placement, opacities and framing are back
        // Only the first field of the placement string is compared here, next to the two
        // opacities.
        assertEquals(listOf(1.5f, 0.6f, 0.3f), listOf(prefs.getString("placement", null)!!.split(";")[0].toFloat(), prefs.getFloat("opacity", 0f), prefs.getFloat("drawOpacity", 0f)))
        // The default passed is true, so only a stored false passes.
        assertEquals(false, prefs.getBoolean("fill", true))
        compose.onNodeWithText("Align").performClick() // the camera sees the sheet, not the session's red photo
        // The camera sees the sheet while the session photo is plain red, so the finder cannot
        // match them.
        compose.waitFor(100) { compose.shows("Sheet not found again") }
    }

    @Test
    fun sessionWithoutDescriptionIsWrittenAndHashed() {
        // The description is null, and toProperties and hashing must cope with it.
        val session = Session("1", null, 1L, Placement(1f, 0f, 0L), 0.5f, 0.5f, null, true, CameraViewState(1f, 0L, false, false), FilterStack(emptyList(), 0), Correction(null, 31))
        assertEquals("", session.toProperties().getProperty("beschreibung"))
        // Finding the session in a hash set exercises hashCode and equals with the null fields.
        assertTrue(session in hashSetOf(session))
    }

    @Test
    fun sessionsAreListedNewestFirstAndDeletedOneIsGone() {
        val older = writeSession("Hund")
        // This creation time is later than the default 1700000000000 and gives a separate folder.
        val newer = writeSession("Katze", created = 1800000000000)
        start()
        openList("Hund")
        val top = { name: String -> compose.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top }
        // A smaller top is higher on screen, so the newer session is listed first.
        assertTrue(top("Katze") < top("Hund"))
        // The first Delete belongs to the top row, which is the newer session. Only its folder may
        // disappear.
        compose.onAllNodesWithText("Delete")[0].performClick()
        compose.waitFor(100) { !newer.exists() }
        assertTrue(older.exists())
    }

    @Test
    fun snapshotShowsAsStronglyAsItsSliderSaysUntilDiscarded() {
        // The black photo makes the snapshot's share visible as a drop in green.
        startWithSession("Maus", plain(Color.BLACK))
        openSession("Maus")
        slide(0f)
        val none = middleGreen() // the paper of the camera picture under the red template
        slide(1f)
        val full = middleGreen() // the black photo of the session
        // Showing the snapshot fully must lower the middle green by more than 40. The message
        // gives both values on failure.
        assertTrue("$none $full", none > full + 40)
        compose.onNodeWithText("Discard").performClick()
        compose.waitFor(100) { !compose.shows("Snapshot of the session") }
        // After Discard the snapshot no longer darkens the middle.
        assertTrue(middleGreen() > full + 40)
    }

    @Test
    fun sheetFinderMovesThePlacementBySheetsShift() {
        start()
        val seen = find(activity.window.decorView)!!.bitmap!! // what the camera shows: the sheet
        val photo = Bitmap.createBitmap(seen.width, seen.height, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply { drawColor(seen.getPixel(0, 0)); drawBitmap(seen, 30f, 20f, null) } // the sheet 30 px right, 20 px down
        writeSession("Blatt", photo)
        openSession("Blatt")
        compose.onNodeWithText("Align").performClick()
        compose.waitFor(100) { compose.shows("Aligned") }
        // The placement string holds scale, rotation, x and y, separated by semicolons.
        val (scale, rotation, x, y) = app.getSharedPreferences("studio", 0).getString("placement", null)!!.split(";").map { it.toFloat() }
        // The photo shows the sheet shifted by +30 and +20 px, so the placement moves by about -30
        // and -20, within 6 px.
        assertEquals(-30f, x, 6f); assertEquals(-20f, y, 6f) // the template follows the sheet back
        // A pure shift must leave the scale near 1 and the rotation near 0.
        assertEquals(1f, scale, 0.05f); assertEquals(0f, rotation, 2f)
    }

    private fun slide(to: Float) {
        // The first node with a SetProgress action is the snapshot slider here. Waiting for idle
        // lets the new opacity be drawn before the screenshot.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0].performSemanticsAction(SemanticsActions.SetProgress) { it(to) }
        compose.waitForIdle()
    }

    @Test
    @Config(qualifiers = "w320dp-h891dp") // robolectric#8460: a text field in a dialog never gets idle on a wider window
    fun sessionIsSavedFromTheScreen() {
        // Draw mode needs a template, and its width of 300 is checked in the saved folder.
        template.outputStream().use { plain(Color.RED).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        start()
        compose.onNodeWithText("Draw").performSemanticsAction(SemanticsActions.OnClick) // off the narrow screen's edge
        compose.waitFor(100) { compose.shows("Timelapse") }
        compose.onNodeWithContentDescription("Save session").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitFor(100) { compose.shows("Description") }
        // The dialog's only text field takes the description.
        compose.onNode(hasSetTextAction()).performTextReplacement("Katze")
        // The match is limited to the dialog, since other "Save" texts may be on screen.
        compose.onNode(hasText("Save") and hasAnyAncestor(isDialog())).performClick()
        // Waits until exactly one session folder exists.
        compose.waitFor(100) { sessions.listFiles()?.size == 1 }
        val folder = sessions.listFiles()!!.single()
        val props = Properties().apply { File(folder, "sitzung.properties").inputStream().use { load(it) } }
        assertEquals("Katze", props.getProperty("beschreibung"))
        assertEquals(300, BitmapFactory.decodeFile(File(folder, "vorlage.jpg").path).width)
        // The photo only has to decode with a non-zero width.
        assertTrue(BitmapFactory.decodeFile(File(folder, "bild.jpg").path).width > 0)
    }
}
