/*
 * Keeps one selection that can span several texts in a View tree. register walks the container for
 * TextViews, passes registry.update a setup that makes a long press call selectWord, and repaints
 * each text's selected part. selectWord, selectAll and moveHandle all go through update, which
 * clears every selectable's part. For the selectables between the two ends in the registry's
 * sorted order, update then stores a part that runs from the endpoint offset to the text's edge,
 * or the other way when crossed, and calls onSelectionChange. HandleDragObserver adds its drag
 * deltas to the handle position read at onStart and passes the sum to moveHandle. Anything that
 * sorts the registry needs register to have set coordinates first, since
 * requireContainerCoordinates throws otherwise.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Layout
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.text.BreakIterator

/*
 * Stands in for Compose foundation's SelectionManager (SelectionContainer here) over the View
 * renderer: the container's texts register as selectables (their selected part highlighted), a
 * long press selects the word under it, the handles' drag observers (HandleDragObserver) move an
 * end, and the text menu offers Copy, Select all and other apps' PROCESS_TEXT activities.
 * SyncUseCase is a handle's offset provider (kind 1 the start, 0 the end); HandlePosition holds one.
 */
class SelectionContainer(@JvmField val registry: SelectableRegistry) {
    @JvmField var coordinates: Any? = null
    @JvmField val showHandles = gw1(true)
    @JvmField var onSelectionChange: SelectionHandler? = null
    @JvmField var state: SelectionState? = null
    private var focused = false

    val selection: SelectionRange? get() = state?.selection?.value as SelectionRange?
    fun hasFocus() = focused
    fun containerCoordinates() = coordinates
    fun requireContainerCoordinates() = checkNotNull(coordinates)
    fun layoutFor(endpoint: RangeEndpoint): LayoutEntry? = registry.find(endpoint.selectableId)

    /** Registers the texts under the container's View; a long press on one selects the word under it. */
    fun register(box: ViewGroup) {
        coordinates = box
        val texts = ArrayList<TextView>()
        fun walk(v: View) {
            if (v is TextView) texts.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(box)
        registry.update(texts) { s ->
            s.view.setOnTouchListener { _, e ->
                if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                    s.pressX = e.x
                    s.pressY = e.y
                }
                false
            }
            s.view.setOnLongClickListener { selectWord(s, offsetAt(s, s.pressX, s.pressY)); true }
        }
        for (s in registry.selectables) {
            val text = SpannableString(s.view.text)
            text.getSpans(0, text.length, BackgroundColorSpan::class.java).forEach(text::removeSpan)
            val part = registry.subselections()[s.selectableId]
            // The highlight is one fixed colour in this stub, whereas Compose's selection uses the
            // background colour from LocalTextSelectionColors.
            if (part != null) text.setSpan(BackgroundColorSpan(0x556750A4), minOf(part.start.offset, part.end.offset), maxOf(part.start.offset, part.end.offset), 0)
            s.view.text = text
        }
    }

    private fun offsetAt(s: Selectable, x: Float, y: Float): Int {
        val layout = s.view.layout ?: return 0
        val line = layout.getLineForVertical((y - s.view.totalPaddingTop).toInt())
        return layout.getOffsetForHorizontal(line, x - s.view.totalPaddingLeft)
    }

    private fun anchor(s: Selectable, offset: Int): AnchorInfo {
        val layout = s.view.layout
        val rtl = layout != null && layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT
        return AnchorInfo(if (rtl) ThemeConfig.Rtl else ThemeConfig.Ltr, offset, s.selectableId)
    }

    fun selectWord(s: Selectable, offset: Int) {
        val text = s.view.text.toString()
        if (text.isEmpty()) return
        val words = BreakIterator.getWordInstance()
        words.setText(text)
        val end = words.following(offset.coerceIn(0, text.length - 1))
        val start = words.previous()
        focused = true
        update(Selection(anchor(s, start), anchor(s, end), false))
    }

    fun selectAll() {
        val all = registry.sort(requireContainerCoordinates())
        if (all.isEmpty()) return
        update(Selection(anchor(all.first(), 0), anchor(all.last(), all.last().view.text.length), false))
    }

    /** Sets the selection and each selectable's part of it, then tells onSelectionChange. */
    fun update(newSelection: Selection?) {
        val parts = registry.subselections()
        registry.selectables.forEach { parts.put(it.selectableId, null) }
        if (newSelection == null) {
            focused = false
        } else {
            val sorted = registry.sort(requireContainerCoordinates())
            val a = sorted.positionOf(newSelection.start)
            val b = sorted.positionOf(newSelection.end)
            val forward = !newSelection.crossed
            for (i in minOf(a, b)..maxOf(a, b)) {
                val s = sorted[i]
                val length = s.view.text.length
                val from = if (i == a) newSelection.start.offset else if (forward) 0 else length
                val to = if (i == b) newSelection.end.offset else if (forward) length else 0
                parts.put(s.selectableId, Selection(anchor(s, from), anchor(s, to), !forward))
            }
        }
        onSelectionChange?.apply(newSelection)
    }

    private fun List<Selectable>.positionOf(end: RangeEndpoint) = indexOfFirst { it.selectableId == end.selectableId }

    private fun origin(view: View): Pair<Float, Float> {
        var x = 0f
        var y = 0f
        var v: View? = view
        while (v != null && v !== coordinates) {
            x += v.left + v.translationX
            y += v.top + v.translationY
            v = v.parent as? View
        }
        return x to y
    }

    /** Where a handle sits, in the container: under its end of the selection. */
    fun handlePosition(isStart: Boolean): Long {
        val current = selection ?: return PackedOffset.UNSPECIFIED
        val end = if (isStart) current.start else current.end
        val s = registry.find(end.selectableId) ?: return PackedOffset.UNSPECIFIED
        val layout = s.view.layout ?: return PackedOffset.UNSPECIFIED
        val (x, y) = origin(s.view)
        val line = layout.getLineForOffset(end.offset)
        return PackedOffset.pack(x + s.view.totalPaddingLeft + layout.getPrimaryHorizontal(end.offset),
            y + s.view.totalPaddingTop + layout.getLineBottom(line))
    }

    /** Moves one end of the selection to the text offset at position (in the container). */
    fun moveHandle(isStart: Boolean, position: Long) {
        val current = selection ?: return
        val s = registry.find((if (isStart) current.start else current.end).selectableId) ?: return
        val (x, y) = origin(s.view)
        val moved = anchor(s, offsetAt(s, PackedOffset.x(position) - x, PackedOffset.y(position) - y - 1))
        val start = if (isStart) moved else current.start as AnchorInfo
        val end = if (isStart) current.end as AnchorInfo else moved
        val sorted = registry.sort(requireContainerCoordinates())
        val a = sorted.positionOf(start)
        val b = sorted.positionOf(end)
        update(Selection(start, end, a > b || (a == b && start.offset > end.offset)))
    }

    private fun selectedText(): String = state?.selectedTexts?.value.let { it as List<*> }.joinToString("\n")

    fun copy(context: Context) {
        context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("text", selectedText()))
        update(null)
    }

    /** The text menu: Copy, Select all, and each activity that processes text. */
    fun menuItems(context: Context): List<TextMenuItem> {
        val items = arrayListOf(
            TextMenuItem("copy", "Copy", 0, SelectionHandler { copy(context) }),
            TextMenuItem("selectAll", "Select all", 0, SelectionHandler { selectAll() }))
        val pm = context.packageManager
        for (info in pm.queryIntentActivities(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)) {
            items.add(TextMenuItem(info, info.loadLabel(pm).toString(), 0, SelectionHandler {
                val text = selectedText()
                ProcessTextHandler(2.toByte()).invoke(context, info, true, text, TextRange(RangePacking.pack(0, text.length)))
                update(null)
            }))
        }
        return items
    }

    /** The menu as a row of buttons while a selection shows, each laid out by ProcessTextHandler kind 0. */
    fun menu(composer: Toggle) {
        val current = selection
        if (!focused || current == null || ComposeUtils.sameAnchor(current.start, current.end)) return
        Widgets.open(composer, Widgets.ROW, null)
        for (item in menuItems(composer.context())) {
            val label = object : ScopedContent {
                override fun content(padding: ContentPadding, onClick: ClickCallback, composer: Toggle, changed: Int) =
                    Widgets.text(composer, item.label, Mod.clickable(null, true, onClick), 0L, null, 1, null)
            }
            ProcessTextHandler(0.toByte()).invoke(label, object : ContentPadding {}, ClickCallback { item.action.apply(this) }, composer, 0)
        }
        composer.endGroup(true)
    }
}

class HandleDragObserver(private val isStart: Boolean, private val manager: SelectionContainer) : DragObserver {
    private var begin = PackedOffset.UNSPECIFIED
    private var dx = 0f
    private var dy = 0f

    override fun onStart(point: Long) {
        begin = manager.handlePosition(isStart)
        dx = 0f
        dy = 0f
    }

    override fun onDrag(delta: Long) {
        if (begin == PackedOffset.UNSPECIFIED) return
        dx += PackedOffset.x(delta)
        dy += PackedOffset.y(delta)
        manager.moveHandle(isStart, PackedOffset.pack(PackedOffset.x(begin) + dx, PackedOffset.y(begin) + dy))
    }

    override fun onStop() {
        begin = PackedOffset.UNSPECIFIED
    }
}

class SyncUseCase(private val manager: SelectionContainer, private val kind: Byte) : OffsetProvider {
    override fun provide(): Long = manager.handlePosition(kind == 1.toByte())
}

class HandlePosition(@JvmField val provider: OffsetProvider)
