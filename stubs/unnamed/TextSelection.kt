package unnamed

/*
 * Stand in for Compose's text pieces the selection files use: AnnotatedString (ld, its base
 * AnnotatedText; kd a range, hd an annotation, t0 a range filter), TextRange packed in a long
 * (TextRange, RangePacking, RangeBounds), Offset's packed form (PackedOffset), the hash mixing of
 * data classes (HashMix), the selection handle's kind and anchor, the text context menu's component
 * base (ws2), and foundation's selection model: Selection (SelectionRange, also the packed-range
 * helpers), its AnchorInfo (RangeEndpoint), Selectable (LayoutEntry) over a TextView with its
 * TextLayoutResult (TextLayout), ResolvedTextDirection (ThemeConfig), the registrar
 * (SelectableRegistry), SelectionState and the SelectionManager (SelectionContainer, in
 * SelectionManager.kt).
 */
open class AnnotatedText(@JvmField val g: String, @JvmField val f: List<Any?>?) {
    @JvmField val text: String = g
    @JvmField val annotations: List<Any?>? = f
    fun subSequence(start: Int, end: Int): AnnotatedText = ld(g.substring(start, end), SpanUtils.rangesInSection(ld(g, f), start, end, null))
    override fun toString() = g
}

class ld(g: String, f: List<Any?>?) : AnnotatedText(g, f) {
    constructor(g: String) : this(g, null)
}

interface hd

class kd(@JvmField val b: Int, @JvmField val c: Int, @JvmField val a: Any?, @JvmField val d: String) {
    @JvmField val item: Any? = a
    @JvmField val start: Int = b
    @JvmField val end: Int = c
}

fun interface t0 {
    fun h(item: Any?): Any?
}

class TextRange(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun start(packed: Long) = (packed shr 32).toInt()
        @JvmStatic fun end(packed: Long) = packed.toInt()
    }
}

object RangePacking {
    @JvmStatic fun pack(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

object RangeBounds {
    @JvmStatic fun min(packed: Long) = minOf(TextRange.start(packed), TextRange.end(packed))
    @JvmStatic fun max(packed: Long) = maxOf(TextRange.start(packed), TextRange.end(packed))
}

open class SelectionRange(@JvmField val start: RangeEndpoint, @JvmField val end: RangeEndpoint, @JvmField val crossed: Boolean) {
    companion object {
        @JvmStatic fun sameRange(a: Long, b: Long) = a == b
        @JvmStatic fun format(packed: Long) = "TextRange(${TextRange.start(packed)}, ${TextRange.end(packed)})"
    }
}

object PackedOffset {
    @JvmField val UNSPECIFIED = pack(Float.NaN, Float.NaN)
    @JvmStatic fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    @JvmStatic fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun y(packed: Long) = Float.fromBits(packed.toInt())
    @JvmStatic fun equalsPacked(a: Long, b: Long) = a == b
    @JvmStatic fun describe(packed: Long) =
        "Offset(${Float.fromBits((packed shr 32).toInt())}, ${Float.fromBits(packed.toInt())})"
}

object HashMix {
    @JvmStatic fun mixLong(hash: Int, multiplier: Int, value: Long) = (hash + value.hashCode()) * multiplier
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Long) = mixLong(hash, multiplier, value)
}

enum class HandleKind { SelectionStart, SelectionEnd, Cursor }

enum class HandleAnchor { Left, Middle, Right }

abstract class ws2(@JvmField val a: Any?)

enum class ThemeConfig { Ltr, Rtl }

open class RangeEndpoint(@JvmField val direction: ThemeConfig, @JvmField val offset: Int, @JvmField val selectableId: Long)

class AnchorInfo(direction: ThemeConfig, offset: Int, selectableId: Long) : RangeEndpoint(direction, offset, selectableId)

class Selection(start: AnchorInfo, end: AnchorInfo, crossed: Boolean) : SelectionRange(start, end, crossed)

/** A text's laid-out form: the TextView's Layout. */
class TextLayout(@JvmField val view: android.widget.TextView) {
    val layout: android.text.Layout get() = view.layout
}

object LayoutMath {
    /** The height of the line holding offset (the handle's line height). */
    @JvmStatic fun horizontalPosition(text: TextLayout, offset: Int): Float {
        val line = text.layout.getLineForOffset(offset)
        return (text.layout.getLineBottom(line) - text.layout.getLineTop(line)).toFloat()
    }
}

open class LayoutEntry(@JvmField val layoutSource: Function0<Any?>)

/** A Text node of a selection container: its TextView, and where the last press went down on it. */
open class Selectable(@JvmField val selectableId: Long, @JvmField val view: android.widget.TextView) :
    LayoutEntry({ if (view.layout == null) null else TextLayout(view) }) {
    @JvmField var pressX = 0f
    @JvmField var pressY = 0f
    fun getText(): AnnotatedText = ld(view.text.toString())
}

class SubselectionMap {
    private val map = LinkedHashMap<Long, Selection>()
    @JvmField var size = 0
    operator fun get(id: Long) = map[id]
    fun put(id: Long, selection: Selection?) {
        if (selection == null) map.remove(id) else map[id] = selection
        size = map.size
    }
}

class SelectableRegistry {
    @JvmField val selectables = ArrayList<Selectable>()
    private val subselections = SubselectionMap()
    private var nextId = 1L
    fun subselections() = subselections
    fun sort(coordinates: Any): ArrayList<Selectable> = ArrayList(selectables)
    fun find(id: Long) = selectables.firstOrNull { it.selectableId == id }

    /** The texts now in the container, in order; a new one is registered and handed to added. */
    fun update(views: List<android.widget.TextView>, added: (Selectable) -> Unit) {
        val kept = views.map { v -> selectables.firstOrNull { it.view === v } ?: Selectable(nextId++, v).also(added) }
        selectables.filter { it !in kept }.forEach { subselections.put(it.selectableId, null) }
        selectables.clear()
        selectables.addAll(kept)
    }
}

class SelectionState {
    @JvmField val selection = gw1(null)
    @JvmField val selectedTexts = gw1(emptyList<Any?>())
    @JvmField var container: SelectionContainer? = null
}

class SelectionBinding(private val state: SelectionState, private val container: SelectionContainer, kind: Byte) : DisposableResult {
    override fun dispose() {
        if (state.container === container) state.container = null
    }
}

object EmptyListValue {
    @JvmField val instance: List<Any?> = emptyList()
}

/**
 * The text-boundary iterator a SegmentFinder hands on to (SegmentFinderAdapter); under the same
 * name UiUtils.obtainMessage reads a SimpleSQLiteQuery's text and args.
 */
open class TextBoundaries(@JvmField val text: Any? = null, @JvmField val args: Any? = null) {
    open fun nextEndBoundary(offset: Int): Int = throw UnsupportedOperationException()
    open fun nextStartBoundary(offset: Int): Int = throw UnsupportedOperationException()
    open fun previousEndBoundary(offset: Int): Int = throw UnsupportedOperationException()
    open fun previousStartBoundary(offset: Int): Int = throw UnsupportedOperationException()
}

/** Kotlin's Function5 as ProcessTextHandler implements it. */
interface Function5 : kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>

interface LayoutContent

interface ContentPadding

/** A content slot taking padding and a click action (ProcessTextHandler kinds 0, 1). */
interface ScopedContent : LayoutContent {
    fun content(padding: ContentPadding, onClick: ClickCallback, composer: Toggle, changed: Int)
}

object ContentLayouts {
    @JvmStatic
    fun layoutContent(content: ScopedContent, padding: ContentPadding, onClick: ClickCallback, composer: Toggle, changed: Int) =
        content.content(padding, onClick, composer, changed)
}
