package app.ui

import android.Manifest
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import io.github.dalnotor.licida.MainActivity
import java.io.File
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
import org.robolectric.shadows.ShadowMediaCodec
import stubs.camera.CameraStandIn
import stubs.media.MediaStoreStandIn

/** Timelapse (job I1) from the start: record in draw mode, stop, and the video is published in Movies/LiCida. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w500dp-h891dp-xhdpi")
class TimelapseTest {
    @get:Rule
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())
    private val app = RuntimeEnvironment.getApplication()

    private fun start() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Later").performClick()
        waitFor { CameraStandIn.requests().isNotEmpty() }
        compose.onNodeWithText("Draw").performClick()
        waitFor { shows("Timelapse") }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** CameraX and the encoder work on their own threads and post to the main looper: run it in real time until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(100)
            check(System.currentTimeMillis() < end) { "timed out: " + compose.onAllNodes(isRoot())[0].printToString() }
            Thread.sleep(20)
        }
        compose.waitForIdle()
    }

    @Test
    fun recordAndStopSavesVideoOfTheFedFrames() {
        val store = MediaStoreStandIn.install()
        // The host's encoder (Robolectric's) passes each input frame through as its sample; its muxer writes the samples.
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(4 shl 20, 4 shl 20) { input, output -> output.put(input) })
        // speed 2× (a frame every 66 ms), output height 720: the 1000×1782 px screen is scaled to 720 × 1280 (multiples of 16)
        app.getSharedPreferences("studio", 0).edit().putString("timelapse", "2;720;1;false;true").commit()
        start()
        compose.onNodeWithText("Timelapse").performClick()
        waitFor { shows("●") }
        Thread.sleep(300)
        waitFor { true }
        compose.onNodeWithText("●", substring = true).performClick()
        waitFor { shows("Timelapse saved to Photos") }

        val video = File(store.root, "Movies/LiCida").listFiles()!!.single()
        assertTrue(video.name, video.name.matches(Regex("LiCida-Timelapse-\\d+\\.mp4")))
        val frame = 720 * 1280 * 3 / 2
        val bytes = video.readBytes()
        assertTrue("${bytes.size}", bytes.size >= 2 * frame && bytes.size % frame == 0)
        // the samples are the camera picture (the sheet), not a blank frame
        val luma = bytes.copyOfRange(0, 720 * 1280).map { it.toInt() and 0xff }
        assertTrue(luma.max() - luma.min() > 100)
        // published: the media store lists it without asking for pending items
        app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(1, it.count) }
    }

    @Test
    fun failedStartIsReported() {
        MediaStoreStandIn.install(File.createTempFile("not-a-folder", "")) // the store cannot make Movies/LiCida
        start()
        compose.onNodeWithText("Timelapse").performClick()
        waitFor { shows("Recording cannot be started") }
    }
}
