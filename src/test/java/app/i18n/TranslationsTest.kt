package app.i18n

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import io.github.dalnotor.licida.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.camera.CameraStandIn
import stubs.media.MediaStoreStandIn

@RunWith(RobolectricTestRunner::class)
class TranslationsTest {
    /**
     * The empty rule launches nothing; each test builds MainActivity itself, and the rule's
     * finders reach whatever content is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIn.install(app)
        MediaStoreStandIn.install()
        // commit writes synchronously, so the value is stored before any activity reads the
        // preferences.
        app.getSharedPreferences("studio", 0).edit().putBoolean("tourOffered", true).commit()
    }

    /** The picker in the settings switches the running screen, the choice outlives a restart, placeholders are filled. */
    @Test
    fun languagePickerSwitchesAndKeepsTheLanguage() {
        // The app starts in German, so the first labels are looked up in German.
        app.getSharedPreferences("ui", 0).edit().putString("language", "de").commit()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Mehr").performClick()
        compose.onNodeWithText("Einstellungen …").performClick()
        // Choosing English must change the open settings at once, as the English title shows
        // without a restart.
        compose.onNodeWithText("English").performScrollTo().performClick()
        compose.onNodeWithText("Settings").assertExists()
        compose.onNodeWithText("Deutsch").performScrollTo().performClick()
        compose.onNodeWithText("Einstellungen").assertExists()
        // The test ends on English, so the restarted app can only be English through the stored
        // choice.
        compose.onNodeWithText("English").performScrollTo().performClick()
        compose.onNodeWithText("Close").performClick()
        // The first activity is fully destroyed before the second starts.
        first.pause().stop().destroy()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Help …").performClick()
        compose.onNodeWithText("1. First steps").performScrollTo().performClick()
        // This button is on a help page that is first opened after the restart, so its English
        // text comes from the kept choice.
        compose.onNodeWithText("Next: Template ›").assertExists()
    }

    /** A text the English table lacks stays German, with its placeholder filled. */
    @Test
    fun textWithoutEntryStaysGerman() {
        app.getSharedPreferences("ui", 0).edit().putString("language", "en").commit()
        assertEquals("Close", Translations.tr("Schließen"))
        // The pair's first element names the braced placeholder and its second, 3, is put in its
        // place.
        assertEquals("Noch 3 Striche", Translations.tr("Noch {value} Striche", kotlin.Pair("value", 3)))
    }
}
