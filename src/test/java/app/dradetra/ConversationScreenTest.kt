package app.dradetra

import android.content.Intent
import android.graphics.Typeface
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app as a new user opens it: the launcher activity, then "Try the demo". */
@Config(qualifiers = "w360dp-h640dp")
abstract class DemoScreen {
    lateinit var screen: AppScreen

    @Before
    fun openDemo() {
        screen = AppScreen()
        screen.tap("Try the demo")
    }

    fun find(text: String) = AppScreen.find(screen.root(), text) as TextView?

    fun page(): WebView? {
        fun walk(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(screen.root())
    }
}

/** A row opens its messages with sender and "to" line (a tap shows the details); back lists the thread read. */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest : DemoScreen() {
    @Test
    fun threadRowOpensItsMessagesAndBackListsItRead() {
        assertEquals(Typeface.BOLD, find("Re: Weekend plans")!!.typeface.style)
        screen.tap("Re: Weekend plans")
        assertTrue(screen.texts().containsAll(listOf("Weekend plans", "Sam Rivera", "to demo@demo.invalid", "Great, the packing list is attached.")))
        assertFalse(screen.texts().any { it.startsWith("From: Sam Rivera <sam@family.example>") })
        screen.tap("to demo@demo.invalid")
        assertTrue(screen.texts().any { it.startsWith("From: Sam Rivera <sam@family.example>") })

        screen.back()
        // Marking read goes through the database, so the row turns normal once the list is read again.
        screen.await { find("Re: Weekend plans")?.typeface?.style == Typeface.NORMAL }
    }
}

/** The guide's remote images stay blocked behind "Load remote images" until it is tapped. */
@RunWith(RobolectricTestRunner::class)
class RemoteImagesTest : DemoScreen() {
    @Test
    fun remoteImagesWaitForTheTap() {
        screen.tap("Spring planting guide")
        assertTrue(page()!!.settings.blockNetworkImage)
        screen.tap("Load remote images")
        assertFalse(page()!!.settings.blockNetworkImage)
        assertFalse("Load remote images" in screen.texts())
    }
}

/** An attachment opens through the system's chooser with its bytes, and saves into Downloads. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest : DemoScreen() {
    @Test
    fun anAttachmentOpensAndSaves() {
        screen.tap("Re: Weekend plans")
        screen.tap("packing-list.txt  42 B")
        val chooser = shadowOf(screen.controller.get().application).nextStartedActivity
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        val resolver = screen.controller.get().contentResolver
        assertEquals("Tent\nSleeping bags\nSnacks\nFlashlight\n", resolver.openInputStream(view.data!!)!!.reader().readText())
        screen.tap("Save")
        val saved = shadowOf(resolver).insertStatements.single()
        assertEquals("packing-list.txt", saved.contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME))
    }
}
