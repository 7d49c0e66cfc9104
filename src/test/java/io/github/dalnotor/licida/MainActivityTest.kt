package io.github.dalnotor.licida

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.io.File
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
import stubs.media.MediaStoreStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun setupScreenMenuAndDrawMode() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        MediaStoreStandIn.install()
        // A blue 64×48 JPEG saved as vorlage.jpg gives the first start a template.
        val template = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        File(app.filesDir, "vorlage.jpg").outputStream().use { template.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        compose.onNodeWithText("Welcome to Drawing Helper").assertExists()
        compose.onNodeWithText("Later").performClick()
        for (button in listOf("Photo as template", "Picture from Photos", "From Files", "Camera", "More", "Draw")) compose.onNodeWithText(button).assertExists()
        // Scrolled into view before the click, since at 411 dp More or Draw may lie outside the
        // visible part of the bar.
        compose.onNodeWithText("More").performScrollTo().performClick()
        for (entry in listOf("Sessions …", "Largest possible drawing", "Reset camera", "Settings …", "Help …")) compose.onNodeWithText(entry).assertExists()
        // The back press goes through the activity's dispatcher on the UI thread and closes the
        // More menu.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Sessions …").assertDoesNotExist()

        compose.onNodeWithText("Draw").performScrollTo().performClick()
        // More belongs to the setup bar, so its absence shows that draw mode hides the bar.
        compose.onNodeWithText("More").assertDoesNotExist()
        compose.onNodeWithContentDescription("Set up").performClick()
        compose.onNodeWithText("More").assertExists()
    }
}
