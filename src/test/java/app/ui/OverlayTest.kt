/*
 * Checks the template overlay on the running screen through the file it is stored in, vorlage.jpg
 * in filesDir, through the "studio" preferences, and through screenshot pixels. The tests cover a
 * picture chosen with the document picker, a camera photo taken as template, dragging and
 * rotating, and the opacity slider and show switch. start() installs MediaStoreStandIn and, unless
 * told otherwise, writes a red 300×200 template before starting on the camera screen. With
 * NAME_ASCENDING the methods run c…, o…, p…, t…, so the drag test comes last.
 */
package app.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import io.github.dalnotor.licida.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import stubs.media.MediaStoreStandIn

/** The template from the running screen: from Files, from the camera, placed by hand, its opacity. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the drag last: after it a later screen does not get idle
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class OverlayTest {
    @get:Rule
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("studio", 0)
    /**
     * The template file that every test reads or writes.
     */
    private val template = File(app.filesDir, "vorlage.jpg")
    private lateinit var activity: MainActivity

    private fun start(withTemplate: Boolean = true) {
        MediaStoreStandIn.install()
        // PNG data saved under a .jpg name. BitmapFactory decodes by content, so the extension
        // does not matter to it.
        if (withTemplate) template.outputStream().use { bitmap(300, 200, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity = compose.startOnCamera()
    }


    private fun bitmap(w: Int, h: Int, color: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** The pixel in the screen's middle column at [y] of its height, where the template lies. */
    private fun middle(y: Float = 0.5f): Int {
        val b = compose.screenshot(activity)
        return b.getPixel(b.width / 2, (b.height * y).toInt())
    }

    private fun slide(to: Float) {
        // Drives the first SetProgress node on the screen, the opacity slider, by calling the
        // action's lambda with the target value.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0].performSemanticsAction(SemanticsActions.SetProgress) { it(to) }
        compose.waitForIdle()
    }

    @Test
    fun pictureFromFilesBecomesTheTemplate() {
        start(withTemplate = false)
        // Inserts a blue 120×80 PNG into the Downloads collection, and its URI is later returned
        // as the picker result.
        val uri = app.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "motiv.png"); put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })!!
        app.contentResolver.openOutputStream(uri)!!.use { bitmap(120, 80, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, it) }
        compose.onNodeWithText("From Files").performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // Returns the picker's result to the activity as if the user had picked the image.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // No template was written in start(), so the file appearing marks the end of the import.
        compose.waitFor { template.exists() }
        val stored = BitmapFactory.decodeFile(template.path)
        assertEquals(120, stored.width)
        // Width 120 and a blue centre show that the imported picture was stored as the template.
        assertTrue(Color.blue(stored.getPixel(60, 40)) > 200 && Color.red(stored.getPixel(60, 40)) < 60)
        compose.onNodeWithText("Opacity").assertExists() // the template's controls are shown
    }

    @Test
    fun cameraPhotoBecomesTheTemplateOnALaterStart() {
        prefs.edit().putBoolean("tourOffered", true).commit() // the welcome is over
        start()
        compose.onNodeWithText("Photo as template").performClick()
        // The stored template begins at 300 px wide, so a different width means the photo has
        // replaced it.
        compose.waitFor { BitmapFactory.decodeFile(template.path).width != 300 }
        val photo = BitmapFactory.decodeFile(template.path)
        // A width-to-height ratio of 3:4 within 0.01.
        assertEquals(3f / 4f, photo.width.toFloat() / photo.height, 0.01f) // upright, as the stand-in's picture
        val table = photo.getPixel(3, 3) // the brown table around the sheet
        // The corner must be brownish, with red more than 15 above green and green more than 15
        // above blue.
        assertTrue(Integer.toHexString(table), Color.red(table) > Color.green(table) + 15 && Color.green(table) > Color.blue(table) + 15)
    }

    @Test
    fun theTemplateMovesWhenDraggedAndTurnsWithTheButton() {
        start()
        // A 300 ms swipe, 200 px right from the centre of the first root.
        compose.onAllNodes(isRoot())[0].performTouchInput { swipe(center, center + Offset(200f, 0f), 300) }
        compose.waitFor { prefs.getString("placement", null) != null }
        val moved = prefs.getString("placement", null)!!.split(";").map { it.toFloat() }
        // "placement" holds four floats separated by semicolons. After the horizontal drag the
        // third is above 100 and the fourth stays within 5 of 0.
        assertTrue(moved.toString(), moved[2] > 100f && Math.abs(moved[3]) < 5f)
        compose.onNodeWithText("Rotate 90°").performClick()
        val turned = prefs.getString("placement", null)!!.split(";").map { it.toFloat() }
        // After the rotate button the first two values are 1 and 90, and the moved offsets are
        // kept.
        assertEquals(listOf(1f, 90f, moved[2], moved[3]), turned)
    }

    @Test
    fun opacitySliderAndShowSwitchChangeHowStrongTheTemplateShows() {
        start()
        slide(1f)
        val full = middle()
        slide(0f)
        val none = middle()
        // At full opacity the middle is the template's red. At zero it is the green camera
        // picture.
        assertTrue(Integer.toHexString(full), Color.red(full) > 200 && Color.green(full) < 60)
        assertTrue(Integer.toHexString(none), Color.green(none) > 150) // the camera picture, no red over it
        assertEquals(0f, prefs.getFloat("opacity", -1f), 0f)
        slide(1f)
        // The "Camera" panel holds the clickable "Show template" switch, which is turned off here.
        compose.onNodeWithText("Camera").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasContentDescription("Show template") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // Sampled at 40% of the height, so the panel opened by "Camera" does not cover the point.
        val hidden = middle(0.4f) // above the camera panel
        assertTrue(Integer.toHexString(hidden), Color.green(hidden) > 150) // "Show template" off: the camera picture alone
        assertEquals(false, prefs.getBoolean("ghost", true))
    }
}
