package app.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import io.github.dalnotor.licida.MainActivity
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.util.Properties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Sessions (H) from the start: saved from draw mode, listed in "Sessions …", opened with "Continue drawing", deleted. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w500dp-h891dp")
class SessionTest {
    @get:Rule
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())
    private val app = RuntimeEnvironment.getApplication()
    private val template = File(app.filesDir, "vorlage.jpg")
    private val sessions = File(app.filesDir, "sitzungen")

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(100)
            check(System.currentTimeMillis() < end) { "timed out: " + compose.onAllNodes(isRoot())[0].printToString() }
            Thread.sleep(20)
        }
        compose.waitForIdle()
    }

    /** A session folder as the app's save leaves it (sitzung.properties, its template, its photo), then the app started. */
    private fun startWithSession(name: String): File {
        val folder = File(sessions, "1700000000000").apply { mkdirs() }
        File(folder, "sitzung.properties").writeText("beschreibung=$name\nerstellt=1700000000000\nplatz=1.0;0.0;0.0;0.0\ndeckkraft=0.5;0.5\nfuellen=true\nkameraansicht=1.0;0.0;0.0;false;false\n")
        val red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        for (file in listOf("vorlage.jpg", "bild.jpg")) File(folder, file).outputStream().use { red.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Later").performClick()
        waitFor { CameraStandIn.requests().isNotEmpty() }
        return folder
    }

    private fun openList(name: String) {
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Sessions …").performClick()
        waitFor { shows(name) }
    }

    @Test
    fun sessionOpensAgainAndTheSheetFinderSaysWhenItIsNotThere() {
        startWithSession("Katze")
        openList("Katze")
        compose.onNodeWithText("Katze").performClick() // the row, whose click is "Continue drawing"
        waitFor { template.exists() && shows("Snapshot of the session") } // the template is back; the snapshot lies over the camera
        assertEquals(300, BitmapFactory.decodeFile(template.path).width)
        compose.onNodeWithText("Align").performClick() // the camera sees the sheet, not the session's red photo
        waitFor { shows("Sheet not found again") }
    }

    @Test
    fun deletedSessionIsGone() {
        val folder = startWithSession("Hund")
        openList("Hund")
        compose.onNodeWithText("Delete").performClick()
        waitFor { !folder.exists() }
    }

    /** Saving itself, through the class the save dialog's "Save" runs (the dialog does not get idle under the test harness). */
    @Test
    fun savedSessionHoldsDescriptionTemplateAndPhoto() {
        val red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        template.outputStream().use { red.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val photo = Bitmap.createBitmap(3200, 2400, Bitmap.Config.ARGB_8888)
        val toast = mutableStateOf<String?>(null)
        val open = mutableStateOf(true)
        kotlinx.coroutines.runBlocking {
            SaveSessionAction(this, mutableStateOf(photo), mutableStateOf(" Katze "), mutableStateOf(Placement(2.0f, 0.0f, 0L)),
                mutableStateOf(0.7f), mutableStateOf(0.4f), mutableStateOf<String?>(null), mutableStateOf(true),
                mutableStateOf(CameraViewState(1.0f, 0L, false, false)), mutableStateOf(FilterStack.parse(null)),
                mutableStateOf(Correction.parse(null)), open, app, toast).invoke()
        }
        assertFalse(open.value)
        val folder = sessions.listFiles()!!.single()
        val props = Properties().apply { File(folder, "sitzung.properties").inputStream().use { load(it) } }
        assertEquals("Katze", props.getProperty("beschreibung"))
        assertEquals("0.7;0.4", props.getProperty("deckkraft"))
        assertEquals(300, BitmapFactory.decodeFile(File(folder, "vorlage.jpg").path).width)
        assertEquals(1600, BitmapFactory.decodeFile(File(folder, "bild.jpg").path).width)
    }
}
