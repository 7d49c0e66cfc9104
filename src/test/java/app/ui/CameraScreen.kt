package app.ui

import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import io.github.dalnotor.licida.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.camera.CameraStandIn

// The job tests' start and wait: the app on the stand-in camera, and the real-time waiting that CameraX needs.

/** Starts the app as the launcher does; the clock's first step starts the screen's recomposer on the test dispatcher. */
internal fun ComposeTestRule.startApp(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also { mainClock.advanceTimeBy(20) }

/** Grants the camera, starts the app on the stand-in camera, passes the welcome dialog (a first start's) and waits for the preview's requests. */
internal fun ComposeTestRule.startOnCamera(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    CameraStandIn.install(app)
    val activity = startApp()
    if (shows("Later")) onNodeWithText("Later").performClick()
    waitFor { CameraStandIn.requests().isNotEmpty() }
    return activity
}

/**
 * CameraX (and the encoder) work on their own threads and post to the main looper: runs that looper in real time until
 * [done]. Each turn the compose clock moves [clockStep] ms where given, else the screen is let idle (and, with the clock
 * held, the clock moves 20 ms).
 */
internal fun ComposeTestRule.waitFor(clockStep: Long = 0, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        if (clockStep > 0) mainClock.advanceTimeBy(clockStep) else { waitForIdle(); if (!mainClock.autoAdvance) mainClock.advanceTimeBy(20) }
        check(System.currentTimeMillis() < end) { "timed out: " + onAllNodes(isRoot())[0].printToString() }
        Thread.sleep(20)
    }
    waitForIdle()
}

/** Whether some text on the screen contains [text]. */
internal fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
