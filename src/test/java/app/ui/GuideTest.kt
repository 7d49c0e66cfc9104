/*
 * Drives the real MainActivity under Robolectric and reaches its Compose UI without a test rule,
 * by finding the Compose root in the view tree and calling the OnClick actions of nodes found by
 * their German text. One test taps through the help menu to save the guide as a PDF, then checks
 * the viewer intent, the file's bytes and the page images embedded in it. The other test walks the
 * chapter list and every chapter's paragraphs through the "Weiter" buttons, then goes back and
 * closes the guide. Both tests write their preferences before the activity is built, so the
 * activity starts with them already in place.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import io.github.dalnotor.licida.MainActivity
import java.io.File
import java.time.Duration
import java.util.zip.InflaterInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.camera.CameraStandIn
import stubs.media.MediaStoreStandIn

// Without the compose test rule, so the screen's coroutines come back to the main thread as in the app.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideTest {

    /** "Hilfe …" → "Anleitung als PDF sichern" writes Download/LiCida/LiCida-Anleitung.pdf and asks to view it. */
    @Test
    fun guideIsSavedAsPdfAndOpened() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        MediaStoreStandIn.install()
        // commit() writes synchronously, unlike apply(), so the language and tour flag are stored
        // before the activity is built on the next lines.
        app.getSharedPreferences("ui", 0).edit().putString("language", "de").commit()
        app.getSharedPreferences("studio", 0).edit().putBoolean("tourOffered", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The `!!` makes the test fail here if no Compose root exists in the content view.
        val root = findRoot(activity.findViewById(android.R.id.content))!!
        // The three labels are clicked in order, and each one only exists after the previous click
        // has been composed.
        for (label in listOf("Mehr", "Hilfe …", "Anleitung als PDF sichern")) {
            // One second of looper time is idled before each lookup, so the menu or dialog opened
            // by the previous click is on screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val node = find(root.semanticsOwner.unmergedRootSemanticsNode, label)
            assertNotNull(label, node)
            // The click action is invoked directly because there is no compose rule to send touch
            // input.
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // Polls at most 200 rounds of 100 ms real sleep plus 100 ms of looper time, so up to about
        // 20 s, for work off the main thread to finish. If no activity start is ever recorded, the
        // loop simply ends and the test fails on the null intent below.
        for (i in 0 until 200) {
            if (shadowOf(app).peekNextStartedActivity() != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        // Extra looper time, so the confirmation message checked at the end has been composed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // nextStartedActivity takes the intent off the queue, where the peek above only looked at
        // it.
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        val pdf = File(Environment.getExternalStorageDirectory(), "Download/LiCida/LiCida-Anleitung.pdf")
        val bytes = pdf.readBytes()
        // The content URI handed to the viewer must serve exactly the bytes of the file in
        // Download.
        assertArrayEquals(bytes, app.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes() })
        // ISO-8859-1 maps each byte to one char, so the regex offsets below are also byte offsets
        // into `bytes`.
        val text = String(bytes, Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF"))
        // the title page, then the chapters from a new page on; every page image carries dark text pixels
        val pages = Regex("/Subtype /Image [^>]*/Length (\\d+) >>\nstream\n").findAll(text).map { m ->
            val start = m.range.last + 1
            // The /Length value says how many stream bytes follow "stream\n", and they are
            // inflated as zlib data into raw samples. For example, a match ending at offset 900
            // with /Length 4000 inflates bytes 900 to 4899.
            InflaterInputStream(bytes.copyOfRange(start, start + m.groupValues[1].toInt()).inputStream()).readBytes()
        }.toList()
        // At least two pages are expected: the title page plus the chapters starting on a new
        // page.
        assertTrue(pages.size >= 2)
        // A sample value below 80 counts as dark, and each inflated image must have more than 100
        // of them.
        assertTrue(pages.all { page -> page.count { (it.toInt() and 0xFF) < 80 } > 100 })
        // The confirmation text must still be in the semantics tree after the viewer intent was
        // sent.
        assertNotNull(find(root.semanticsOwner.unmergedRootSemanticsNode, "Anleitung in Downloads/LiCida gesichert"))
    }

    /** "Hilfe …" lists the chapters; each opens with its paragraphs and leads on to the next; "‹ Anleitung" goes back. */
    @Test
    fun guideListsItsChaptersAndOpensEach() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        app.getSharedPreferences("ui", 0).edit().putString("language", "de").commit()
        app.getSharedPreferences("studio", 0).edit().putBoolean("tourOffered", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = findRoot(activity.findViewById(android.R.id.content))!!
        // Each lookup first idles a second of looper time, so it sees the screen as left by the
        // previous tap.
        fun shown(label: String): SemanticsNode? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return find(root.semanticsOwner.unmergedRootSemanticsNode, label)
        }
        // If the label is missing, the `!!` fails the test right at this tap.
        fun tap(label: String) = shown(label)!!.config[SemanticsActions.OnClick].action!!.invoke()

        tap("Mehr")
        tap("Hilfe …")
        // Chapters.all is cast unchecked to List<Chapter>, so its titles and paragraphs can be
        // read here.
        @Suppress("UNCHECKED_CAST") val chapters = Chapters.all as List<Chapter>
        assertEquals("Erste Schritte", chapters[0].title)
        // The list numbers its entries from 1, for example "1. Erste Schritte".
        chapters.forEachIndexed { i, chapter -> assertNotNull(shown("${i + 1}. ${chapter.title}")) }
        tap("1. Erste Schritte")
        // Each chapter's title and every paragraph must show. Every chapter except the last then
        // taps "Weiter: <next title> ›" to move on.
        chapters.forEachIndexed { i, chapter ->
            assertNotNull(shown(chapter.title))
            chapter.paragraphs.forEach { assertNotNull(it, shown(it)) }
            if (i < chapters.lastIndex) tap("Weiter: ${chapters[i + 1].title} ›")
        }
        // In the last chapter the numbered list entry is gone, so the chapter view has replaced
        // the list.
        assertNull(shown("${chapters.size}. ${chapters.last().title}"))
        tap("‹ Anleitung")
        // The "KAPITEL" heading proves that "‹ Anleitung" brought the chapter list back.
        assertNotNull(shown("KAPITEL"))
        tap("Fertig")
        // After "Fertig" the list heading is gone, so the guide is closed.
        assertNull(shown("KAPITEL"))
    }

    /**
     * Searches depth-first and returns the first view that is a RootForTest. A view that is
     * neither a root nor a ViewGroup gives null.
     */
    private fun findRoot(v: View?): RootForTest? =
        v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }

    /** The clickable node showing [label] (the text's own node or the button around it). */
    private fun find(node: SemanticsNode, label: String, clickable: SemanticsNode? = null): SemanticsNode? {
        // The nearest clickable node seen so far, which is this node itself when it has an OnClick
        // action, is passed down to the children.
        val here = if (node.config.contains(SemanticsActions.OnClick)) node else clickable
        // A match needs one of the node's Text entries to equal the label exactly. It returns the
        // clickable ancestor, or else the text node itself.
        if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == label } == true) return here ?: node
        // The children are searched in order, and the first match wins.
        return node.children.firstNotNullOfOrNull { find(it, label, here) }
    }
}
