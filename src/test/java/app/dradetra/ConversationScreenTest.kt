package app.dradetra

import android.graphics.Typeface
import android.os.Looper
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A conversation as a new user opens it: the launcher activity, "Try the demo", then a thread row. */
@Config(qualifiers = "w360dp-h640dp")
abstract class DemoScreen {
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun openDemo() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        tap("Try the demo")
    }

    fun activity(): MainActivity = controller.get()

    fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    fun tap(text: String) {
        var target: View? = find(text)
        while (target != null && !target.isClickable) target = target.parent as? View
        assertTrue("nothing to tap reads $text", target != null)
        target!!.performClick()
        settle()
    }

    private fun all(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun texts() = all(activity().window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    fun find(text: String) = all(activity().window.decorView).firstOrNull { it is TextView && it.text.toString() == text } as TextView?

    fun page() = all(activity().window.decorView).firstOrNull { it is WebView } as WebView?
}

/** J6: a row opens its messages with sender and "to" line (a tap shows the details); back lists the thread read. */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest : DemoScreen() {
    @Test
    fun threadRowOpensItsMessagesAndBackListsItRead() {
        assertEquals(Typeface.BOLD, find("Re: Weekend plans")!!.typeface.style)
        tap("Re: Weekend plans")
        assertTrue(texts().containsAll(listOf("Weekend plans", "Sam Rivera", "to demo@demo.invalid", "Great, the packing list is attached.")))
        assertFalse(texts().any { it.startsWith("From: Sam Rivera <sam@family.example>") })
        tap("to demo@demo.invalid")
        assertTrue(texts().any { it.startsWith("From: Sam Rivera <sam@family.example>") })

        activity().onBackPressedDispatcher.onBackPressed()
        // Marking read goes through the database, so the row turns normal once the list is read again.
        repeat(20) {
            if (find("Re: Weekend plans")?.typeface?.style == Typeface.NORMAL) return
            settle()
        }
        assertEquals(Typeface.NORMAL, find("Re: Weekend plans")!!.typeface.style)
    }
}

/** J7: the guide's remote images stay blocked behind "Load remote images" until it is tapped. */
@RunWith(RobolectricTestRunner::class)
class RemoteImagesTest : DemoScreen() {
    @Test
    fun remoteImagesWaitForTheTap() {
        tap("Spring planting guide")
        assertTrue(page()!!.settings.blockNetworkImage)
        tap("Load remote images")
        assertFalse(page()!!.settings.blockNetworkImage)
        assertFalse("Load remote images" in texts())
    }
}
