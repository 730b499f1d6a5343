package unnamed

/*
 * Stand in for Compose's text pieces the selection files use: AnnotatedString (ld, its base
 * AnnotatedText; kd a range, hd an annotation, t0 a range filter), TextRange packed in a long
 * (TextRange, RangePacking, RangeBounds, SelectionRange), Offset's packed form (PackedOffset), the
 * hash mixing of data classes (HashMix), the selection handle's kind and anchor, the text context
 * menu's component base (ws2), and the selection registry a SelectionContainer keeps
 * (SelectionState, SelectionContainer, SelectableRegistry, Selectable, Selection, AnchorInfo,
 * SelectionBinding).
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

object SelectionRange {
    @JvmStatic fun sameRange(a: Long, b: Long) = a == b
    @JvmStatic fun format(packed: Long) = "TextRange(${TextRange.start(packed)}, ${TextRange.end(packed)})"
}

object PackedOffset {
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

class AnchorInfo(@JvmField val offset: Int)

class Selection(@JvmField val start: AnchorInfo, @JvmField val end: AnchorInfo)

open class Selectable(@JvmField val selectableId: Long, private val content: AnnotatedText) {
    fun getText() = content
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
    fun subselections() = subselections
    fun sort(coordinates: Any): ArrayList<Selectable> = ArrayList(selectables)
}

class SelectionContainer(@JvmField val registry: SelectableRegistry) {
    @JvmField var coordinates: Any? = null
    fun containerCoordinates() = coordinates
    fun requireContainerCoordinates() = checkNotNull(coordinates)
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
