package app.ui

import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.media.MediaStoreStandIn
import stubs.media.ShadowMediaCodecStandIn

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
        compose.startOnCamera()
        compose.onNodeWithText("Draw").performClick()
        compose.waitFor(100) { compose.shows("Timelapse") }
    }

    @Test
    fun recordAndStopSavesVideoOfTheFedFrames() {
        // The files the app publishes are found under store.root.
        val store = MediaStoreStandIn.install()
        ShadowMediaCodecStandIn.install() // the encoder passes each input frame through as its sample
        // speed 2× (a frame every 66 ms), output height 720: the 1000×1782 px screen is scaled to 720 × 1280 (multiples of 16)
        app.getSharedPreferences("studio", 0).edit().putString("timelapse", "2;720;1;false;true").commit()
        start()
        compose.onNodeWithText("Timelapse").performClick()
        compose.waitFor(100) { compose.shows("●") }
        // Real time passes here. At one frame every 66 ms, 300 ms leaves room for the two frames
        // asserted below.
        Thread.sleep(300)
        compose.waitFor(100) { true }
        compose.onNodeWithText("●", substring = true).performClick()
        compose.waitFor(100) { compose.shows("Timelapse saved to Photos") }

        // listFiles gives null if Movies/LiCida was never made, and single() fails unless exactly
        // one file is there.
        val video = File(store.root, "Movies/LiCida").listFiles()!!.single()
        assertTrue(video.name, video.name.matches(Regex("LiCida-Timelapse-\\d+\\.mp4")))
        // One 4:2:0 frame is 720·1280 luma bytes plus two quarter-size chroma planes: 921,600 ·
        // 3/2 = 1,382,400 bytes.
        val frame = 720 * 1280 * 3 / 2
        val bytes = video.readBytes()
        // The size must be whole frames only, at least two of them.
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
        compose.waitFor(100) { compose.shows("Recording cannot be started") }
    }
}
