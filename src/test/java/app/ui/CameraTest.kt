package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.geometry.Offset
import io.github.dalnotor.licida.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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
import stubs.camera.CameraStandIn

/** Camera jobs from the start, against the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // xxhdpi: a display large enough for a preview above 1280x960
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class CameraTest {
    /**
     * A StandardTestDispatcher queues coroutines instead of running them eagerly; they run only
     * when the test lets the dispatcher work.
     */
    @get:Rule
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())

    /**
     * This is set by start or by a test's own startApp call; find, answer and showsCameraPicture
     * read it, so one of those must come first.
     */
    private lateinit var activity: MainActivity

    private fun start() {
        activity = compose.startOnCamera()
    }


    /** The first view of [type] in the activity's window. */
    private fun <T : View> find(type: Class<T>, view: View = activity.window.decorView): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(type, group.getChildAt(it)) } }

    /** Clicks through the node's semantics: scrolling it into view first hangs on the test dispatcher. */
    private fun click(text: String) {
        // Calls the node's OnClick action directly, without a touch and without scrolling.
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    private fun startDrawMode() {
        start()
        click("Draw")
        // The mode switch counts as done once a Tools button exists; waitFor keeps the main looper
        // running while the camera posts its work.
        compose.waitFor { compose.onAllNodesWithContentDescription("Tools").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Flips the switch of the row titled [text], swiping its panel up until it shows. */
    private fun toggle(text: String) {
        // Matches either a clickable node described by the text, or a toggleable node with a
        // sibling showing the text.
        compose.swipeTo((hasContentDescription(text) and hasClickAction()) or (isToggleable() and hasAnySibling(hasText(text)))).performClick()
        compose.waitForIdle()
    }

    /** The stored camera view: zoom; offset x; offset y; flipH; flipV. */
    private fun cameraView() = prefs().getString("cameraView", null)!!.split(";")

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("studio", Context.MODE_PRIVATE)

    /** The system's answer to the pending camera request, delivered as its dialog delivers it. */
    private fun answer(allow: Boolean) {
        // This is the camera request the app itself made, whose code the answer must carry back.
        val request = shadowOf(activity).lastRequestedPermission
        // The permission is granted before the result is delivered, so any check in the callback
        // already sees it.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // 0 and -1 are the platform's PERMISSION_GRANTED and PERMISSION_DENIED values.
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(if (allow) 0 else -1))
        // This prefix is the one Activity uses for permission results, so the activity's
        // permission callback receives the answer.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result)
    }

    /** Whether the screen shows the camera picture (the stand-in's sheet) in its upper part, black without the camera. */
    private fun showsCameraPicture(): Boolean {
        val shot = compose.screenshot(activity)
        // Samples one pixel halfway across and a quarter down; a green channel above 150 counts as
        // the picture, and black has green 0.
        return Color.green(shot.getPixel(shot.width / 2, shot.height / 4)) > 150
    }

    @Test
    fun cameraAllowedAtTheFirstStartIsBound() {
        // Unlike startOnCamera, nothing is granted here, so the app must ask at its start.
        CameraStandIn.install(RuntimeEnvironment.getApplication())
        activity = compose.startApp()
        // Before the answer, the screen must not show the picture yet.
        assertFalse(showsCameraPicture())
        answer(allow = true)
        compose.waitFor { showsCameraPicture() }
        compose.onNodeWithText("No access to the camera").assertDoesNotExist()
    }

    @Test
    fun cameraDeniedShowsWhyAndAsksAgain() {
        CameraStandIn.install(RuntimeEnvironment.getApplication())
        activity = compose.startApp()
        answer(allow = false)
        compose.onNodeWithText("No access to the camera").assertExists()
        val denied = shadowOf(activity).lastRequestedPermission
        compose.onNodeWithText("Allow camera").performClick()
        // Compares identity, so pressing the button must produce a new request object.
        assertNotSame(denied, shadowOf(activity).lastRequestedPermission) // the button asks again
        answer(allow = true)
        compose.waitFor { showsCameraPicture() }
        compose.onNodeWithText("No access to the camera").assertDoesNotExist()
    }

    @Test
    fun deniedPermissionIsAskedForAndSettingsOpenTheAppPage() {
        val activity = compose.startApp()
        // single() fails unless exactly one permission was requested.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        click("More")
        compose.onNodeWithText("Settings …").performClick()
        click("Open app settings")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        // The data is a package: URI that names this app.
        assertEquals("package:" + activity.packageName, intent.dataString)
    }

    @Test
    fun previewIsBoundAtStart() {
        start()
        // The bound Preview's repeating request reached the camera with the stand-in's preview surface.
        assertTrue(CameraStandIn.requests().any { it.get(CaptureRequest.CONTROL_MODE) != null })
    }

    @Test
    fun chosenCameraIsBoundRememberedAndFrontMirrors() {
        start()
        // The back camera is the one bound at first.
        assertEquals(CameraStandIn.BACK, CameraStandIn.lastCameraId())
        click("Camera")
        compose.onNodeWithText("Front camera").performClick()
        compose.waitFor { CameraStandIn.lastCameraId() == CameraStandIn.FRONT }
        assertEquals(CameraStandIn.FRONT, prefs().getString("camera", null))
        // By cameraView's field order, the last field is flipV, so the front camera is stored with
        // that flip on.
        assertTrue(prefs().getString("cameraView", null)!!.endsWith(";true"))
    }

    @Test
    fun largestDrawingRebuildsTheCameraSharpWithTheWholePicture() {
        start()
        // This is a lambda, so each call measures the longer side of the current SurfaceView
        // surface again.
        val frame = { find(SurfaceView::class.java)!!.holder.surfaceFrame.let { maxOf(it.width(), it.height()) } }
        val standard = frame()
        click("More")
        compose.onNodeWithText("Largest possible drawing").performClick()
        // A larger surface shows that the camera was rebuilt with a bigger preview.
        compose.waitFor { frame() > standard }
        assertEquals("Sharp", prefs().getString("cameraQuality", null))
        // The default true makes the check fail if the key was never written.
        assertFalse(prefs().getBoolean("fill", true))
        assertEquals(PreviewView.ScaleType.FIT_CENTER, find(PreviewView::class.java)!!.scaleType)
    }

    @Test
    fun fillAndWholePictureSetThePreviewScale() {
        start()
        click("Camera")
        compose.onNodeWithText("Whole picture").performClick()
        compose.waitForIdle()
        assertEquals(PreviewView.ScaleType.FIT_CENTER, find(PreviewView::class.java)!!.scaleType)
        assertFalse(prefs().getBoolean("fill", true))
        compose.onNodeWithText("Fill").performClick()
        compose.waitForIdle()
        assertEquals(PreviewView.ScaleType.FILL_CENTER, find(PreviewView::class.java)!!.scaleType)
    }

    @Test
    fun cameraPictureZoomsMirrorsAndResets() {
        start()
        click("Camera")
        // The fingers start 300 px apart (465 and 765) and end 600 px apart (315 and 915), a
        // spread by 2, so the stored zoom should pass 1.5.
        compose.onAllNodes(isRoot())[0].performTouchInput {
            pinch(Offset(465f, 600f), Offset(315f, 600f), Offset(765f, 600f), Offset(915f, 600f), 200)
        }
        compose.waitForIdle()
        assertTrue(cameraView()[0].toFloat() > 1.5f)
        toggle("Flip horizontally")
        assertEquals("true", cameraView()[3])
        click("Reset camera picture")
        // Reset must bring back zoom 1.0 and both flips off; the offsets are not checked.
        assertEquals(listOf("1.0", "false", "false"), cameraView().let { listOf(it[0], it[3], it[4]) })
    }

    @Test
    fun focusButtonFocusesTheCameraOnTheCentre() {
        startDrawMode()
        compose.onNodeWithContentDescription("Focus").performClick()
        // Regions of weight 0 count as no focus point, so the wait lasts until a weighted one
        // appears.
        compose.waitFor { CameraStandIn.lastRequestWith(CaptureRequest.CONTROL_AF_REGIONS)?.get(CaptureRequest.CONTROL_AF_REGIONS)?.any { it.meteringWeight > 0 } == true }
        val region = CameraStandIn.lastRequestWith(CaptureRequest.CONTROL_AF_REGIONS)!!.get(CaptureRequest.CONTROL_AF_REGIONS)!!.first { it.meteringWeight > 0 }
        // Allows 40 px either way around the centre.
        assertEquals(800.0, region.rect.exactCenterX().toDouble(), 40.0) // the centre of the 1600x1200 sensor
        assertEquals(600.0, region.rect.exactCenterY().toDouble(), 40.0)
    }

    @Test
    fun twoFingerTapLocksTheExposureAndTheToolbarReleasesIt() {
        startDrawMode()
        compose.onAllNodes(isRoot())[0].performTouchInput {
            // Two pointers go down at 300 and 900 and come up at once, which makes a two-finger
            // tap.
            down(0, Offset(300f, 600f)); down(1, Offset(900f, 600f)); up(1); up(0)
        }
        compose.waitFor { CameraStandIn.lastRequestWith(CaptureRequest.CONTROL_AE_REGIONS)?.get(CaptureRequest.CONTROL_AE_REGIONS)?.any { it.meteringWeight > 0 } == true }
        compose.onNodeWithText("Exposure locked").assertExists()
        compose.onNodeWithContentDescription("Release exposure").performClick() // shown while the lock is on
        // A request without any AE regions counts as released as well.
        compose.waitFor { CameraStandIn.requests().last().get(CaptureRequest.CONTROL_AE_REGIONS)?.none { it.meteringWeight > 0 } ?: true }
        compose.onNodeWithContentDescription("Release exposure").assertDoesNotExist()
    }

    @Test
    fun torchSwitchReachesTheCamera() {
        startDrawMode()
        // Opens the panel that holds the Torch row.
        compose.onNodeWithContentDescription("Tools").performClick()
        toggle("Torch")
        compose.waitFor { CameraStandIn.lastRequestWith(CaptureRequest.FLASH_MODE)?.get(CaptureRequest.FLASH_MODE) == CaptureRequest.FLASH_MODE_TORCH }
    }

    @Test
    fun helpGridShowsAndIsRemembered() {
        start()
        click("Camera")
        toggle("Help grid")
        // The row and the overlay share this description; only the overlay has no click action.
        compose.onNode(hasContentDescription("Help grid") and !hasClickAction()).assertExists() // the grid over the picture
        // The default false makes the check fail unless the choice was stored as true.
        assertTrue(prefs().getBoolean("helperGhost", false))
    }
}
