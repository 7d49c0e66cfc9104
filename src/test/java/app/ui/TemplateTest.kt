package app.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.github.dalnotor.licida.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.camera.CameraStandIn
import stubs.media.MediaStoreProvider
import stubs.media.MediaStoreStandIn

/** The template: picked from Photos it is stored and shown again after a restart; placed, it is saved to Photos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateTest {
    /**
     * This rule uses the default dispatcher, since the activities are built with Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var media: MediaStoreProvider
    /**
     * A red 300 × 200 bitmap serves both as the picked photo and as the seeded template.
     */
    private val red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        media = MediaStoreStandIn.install()
    }

    @Test
    fun pickedPhotoBecomesTheTemplateAndComesBackAfterRestart() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "motiv.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        // Writes the PNG bytes through the content resolver into the new media entry.
        app.contentResolver.openOutputStream(uri)!!.use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Picture from Photos").performClick()
        // Takes the picker request the app started and answers it with RESULT_OK and the entry's
        // URI.
        val request = shadowOf(first.get()).nextStartedActivityForResult
        shadowOf(first.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        compose.waitForIdle()
        // The stored copy keeps 300 × 200. Its centre must still read as red after JPEG
        // compression.
        val stored = BitmapFactory.decodeFile(File(app.filesDir, "vorlage.jpg").path)
        assertEquals(300, stored.width)
        assertEquals(200, stored.height)
        assertTrue(Color.red(stored.getPixel(150, 100)) > 200 && Color.green(stored.getPixel(150, 100)) < 60)
        // Ending the first activity's lifecycle before building a second one checks that the
        // template is read back from the file.
        first.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithContentDescription("Template").assertExists()
    }

    @Test
    fun savedTemplateLandsInPhotosAsPlaced() {
        // Seeds the template directly instead of picking it.
        File(app.filesDir, "vorlage.jpg").outputStream().use { red.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Saved to Photos").assertExists()
        // Exactly one file is expected in the Pictures subfolder.
        val saved = File(media.root, "Pictures/LiCida").listFiles()!!.single()
        // The file name must match a fixed prefix, then digits, then .jpg.
        assertTrue(saved.name, saved.name.matches(Regex("LiCida-Template-\\d+\\.jpg")))
        val picture = BitmapFactory.decodeFile(saved.path)
        val centre = picture.getPixel(picture.width / 2, picture.height / 2)
        // The centre holds the red template.
        assertTrue(Integer.toHexString(centre), Color.red(centre) > 200 && Color.green(centre) < 60)
        val corner = picture.getPixel(2, 2) // white around the placed template
        // A green above 200 tells white paper from the red template.
        assertTrue(Integer.toHexString(corner), Color.green(corner) > 200)
    }
}
