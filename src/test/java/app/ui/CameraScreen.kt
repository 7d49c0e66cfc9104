package app.ui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import io.github.dalnotor.licida.MainActivity
import java.io.File
import java.util.zip.InflaterInputStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.camera.CameraStandIn
import stubs.print.ShadowPrintManagerStandIn

// The job tests' start, wait and swipe: the app on the stand-in camera, the real-time waiting that CameraX needs,
// scrolling a panel by touch, and the page a print job left.

/** Starts the app as the launcher does; the clock's first step starts the screen's recomposer on the test dispatcher. */
internal fun ComposeTestRule.startApp(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also { mainClock.advanceTimeBy(20) }

/** Grants the camera, starts the app on the stand-in camera, passes the welcome dialog (a first start's) and waits for the preview's requests. */
internal fun ComposeTestRule.startOnCamera(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    // Granted before start, so the app binds the camera without asking.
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
    // Wall-clock deadline, since the looper and CameraX threads run in real time.
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        // Delivers what the CameraX and encoder threads posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // waitForIdle moves the clock only while autoAdvance is on. With it held, 20 ms are added
        // so clock-driven countdowns still proceed.
        if (clockStep > 0) mainClock.advanceTimeBy(clockStep) else { waitForIdle(); if (!mainClock.autoAdvance) mainClock.advanceTimeBy(20) }
        // On timeout the semantics tree goes into the message to show what the screen held.
        check(System.currentTimeMillis() < end) { "timed out: " + onAllNodes(isRoot())[0].printToString() }
        // Gives the camera threads real time between turns.
        Thread.sleep(20)
    }
    waitForIdle()
}

/** What the screen shows once idle: the activity's window drawn into a bitmap. */
internal fun ComposeTestRule.screenshot(activity: Activity): Bitmap {
    waitForIdle()
    val decor = activity.window.decorView
    return Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
}

/** Whether some text on the screen contains [text]. */
internal fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

/**
 * Swipes up on the panel that holds [row], as a user would, until the row shows whole (performScrollTo hangs on the test
 * dispatcher). The swipe ends with a fling that runs on the test clock, hence the clock's move after each.
 */
internal fun ComposeTestRule.swipeTo(row: SemanticsMatcher): SemanticsNodeInteraction {
    repeat(12) {
        // boundsInRoot is clipped by the panel, so the row shows whole once its clipped height
        // reaches its full height.
        if (onNode(row).fetchSemanticsNode().let { it.boundsInRoot.height >= it.size.height }) return onNode(row)
        // Drags from the panel's bottom to its centre, 8 dp in from the left edge, over 1000 ms.
        // This moves the content up by about half the panel.
        onNode(hasScrollAction() and hasAnyDescendant(row)).performTouchInput { swipe(Offset(8.dp.toPx(), bottom), Offset(8.dp.toPx(), centerY), 1000) }
        // Lets the fling that follows the swipe run out on the test clock.
        mainClock.advanceTimeBy(1000)
    }
    // Twelve swipes without the row showing whole fail the test.
    error("not reached: $row")
}

/** Waits for the print service's document [name].pdf and returns its first page, the RGB image the page shows. */
internal fun ComposeTestRule.printedPage(name: String): Bitmap {
    val pdf = File(ShadowPrintManagerStandIn.folder(), "$name.pdf")
    waitFor { pdf.exists() }
    val bytes = pdf.readBytes()
    // ISO-8859-1 maps each byte to one char, so match offsets are byte offsets. The first image
    // header must list Width, Height, then Length before its stream.
    val image = Regex("/Width (\\d+) /Height (\\d+) [^>]*/Length (\\d+) >>\nstream\n").find(String(bytes, Charsets.ISO_8859_1))!!
    val (w, h, length) = image.groupValues.drop(1).map { it.toInt() }
    // The stream starts right after "stream\n" and is inflated to 3 bytes per pixel. "and 0xFF"
    // turns signed bytes into 0 to 255.
    val rgb = InflaterInputStream(bytes.inputStream(image.range.last + 1, length)).readBytes().map { it.toInt() and 0xFF }
    // Pixel i reads bytes 3i to 3i+2; pixel 2 uses bytes 6, 7 and 8.
    return Bitmap.createBitmap(IntArray(w * h) { Color.rgb(rgb[3 * it], rgb[3 * it + 1], rgb[3 * it + 2]) }, w, h, Bitmap.Config.ARGB_8888)
}
