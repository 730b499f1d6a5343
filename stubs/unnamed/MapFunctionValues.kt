package unnamed

/*
 * Stand in for the small library values TypedMapFunction's bodies build or read: Kotlin's
 * DefaultConstructorMarker (ConstructorMarker), a text range restored from a saved list (IntSpan),
 * a half-open range it prints (EncodedWordParts), a holder read through value (Wrapper), and a
 * content source with its adapter (ContentSource, SourceAdapters, AdaptedSource).
 */
class ConstructorMarker private constructor()

class IntSpan(@JvmField val start: Int, @JvmField val end: Int)

class EncodedWordParts(@JvmField val start: Int, @JvmField val end: Int)

class Wrapper(@JvmField val value: Any?)

interface ContentSource

class AdaptedSource(@JvmField val source: Any?)

object SourceAdapters {
    @JvmStatic
    fun adapt(source: ContentSource): Any = source
}
