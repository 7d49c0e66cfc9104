package app.ui

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import io.github.dalnotor.licida.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Camera jobs from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CameraTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun deniedPermissionIsAskedForAndSettingsOpenTheAppPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        compose.onNodeWithText("Later").performClick()
        compose.onNodeWithText("More").performScrollTo().performClick()
        compose.onNodeWithText("Settings …").performClick()
        compose.onNodeWithText("Open app settings").performScrollTo().performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        assertEquals("package:" + activity.packageName, intent.dataString)
    }
}
