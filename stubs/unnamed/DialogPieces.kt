package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/*
 * Stand in for the pieces DialogWindowLayout names: androidx.core's OnApplyWindowInsetsListener
 * (hr1), WindowInsetsCompat (ya3; a.r is inset) and setOnApplyWindowInsetsListener (a83.b); an
 * attach listener that asks for insets once attached (AttachListener kind 1, added by ca3.a); the
 * restart block that reruns the dialog's content (ContentBlock kind 12); the empty default content
 * (m2.l); the SDK level (f83.a); and the API 21 and API 30 maximum dialog heights (sd.a, vd.a).
 */
interface hr1 {
    fun b(v: View, insets: ya3): ya3
}

class ya3(@JvmField val insets: WindowInsetsCompat) {
    @JvmField val a = Impl()

    inner class Impl {
        fun r(left: Int, top: Int, right: Int, bottom: Int) = ya3(insets.inset(left, top, right, bottom))
    }
}

object a83 {
    @JvmStatic fun b(view: View, listener: hr1) =
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> listener.b(v, ya3(insets)).insets }
}

class AttachListener(private val view: View, private val kind: Byte) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = ViewCompat.requestApplyInsets(view)
    override fun onViewDetachedFromWindow(v: View) {}
}

object ca3 {
    @JvmStatic fun a(view: View, listener: AttachListener) = view.addOnAttachStateChangeListener(listener)
}

class ContentBlock(private val layout: DialogWindowLayout, private val flag: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        layout.a(flag or 1, p1 as ComposerImpl)
        return Unit
    }
}


object f83 {
    @JvmField val a = Build.VERSION.SDK_INT
}

fun interface MaxHeight {
    fun a(window: Window): Int
}

object sd {
    @JvmField val a = MaxHeight { it.context.resources.displayMetrics.heightPixels }
}

object vd {
    @JvmField val a = MaxHeight { window ->
        val metrics = window.windowManager.currentWindowMetrics
        val bars = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        metrics.bounds.height() - bars.top - bars.bottom
    }
}
