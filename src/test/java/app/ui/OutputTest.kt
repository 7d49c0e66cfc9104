/*
 * Opens draw mode's tools panel on the running screen and checks the two output jobs: saving the
 * drawing photo into the media store and sharing it as a JPEG through a chooser. The rule's
 * StandardTestDispatcher queues coroutines instead of running them at once, so each step waits
 * with compose.waitFor until its result appears.
 */
package app.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.github.dalnotor.licida.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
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

/** Output jobs (G) from the start: the drawing photo saved to Photos and shared, from the draw-mode tools panel. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w500dp-h891dp")
class OutputTest {
    @get:Rule
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    /**
     * Each wait makes sure the next node exists before it is clicked: "Timelapse" once draw mode
     * is shown, "Share drawing" once the panel is open.
     */
    private fun startToolsPanel() {
        activity = compose.startOnCamera()
        compose.onNodeWithText("Draw").performClick()
        compose.waitFor(100) { compose.shows("Timelapse") }
        compose.onNodeWithContentDescription("Tools").performClick()
        compose.waitFor(100) { compose.shows("Share drawing") }
    }

    @Test
    fun drawingPhotoIsSavedToPhotos() {
        // The returned store's root is where the saved file is looked for.
        val store = MediaStoreStandIn.install()
        startToolsPanel()
        compose.onNodeWithText("Save to Photos").performClick()
        val folder = File(store.root, "Pictures/LiCida")
        // The click is done once exactly one file is in the Pictures subfolder.
        compose.waitFor(100) { folder.list()?.size == 1 }
        val photo = folder.listFiles()!!.single()
        assertTrue(photo.name, photo.name.matches(Regex("LiCida-Drawing-\\d+\\.jpg")))
        val picture = BitmapFactory.decodeFile(photo.path)
        // The photo is as wide as the window's decor view.
        assertEquals(activity.window.decorView.width, picture.width) // the screen as it shows the drawing
        assertTrue(compose.shows("Timelapse")) // the toolbar is back after the picture
    }

    @Test
    fun drawingIsSharedAsReadableJpeg() {
        MediaStoreStandIn.install()
        startToolsPanel()
        compose.onNodeWithText("Share drawing").performClick()
        compose.waitFor(100) { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual SEND intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        // Without the read-grant flag, the receiving app could not open the stream URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The shared URI must decode as an image whose height equals the decor view's.
        val picture = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(activity.window.decorView.height, picture.height)
    }
}
