package unnamed

/*
 * Stand in for the renamed kotlin.sequences pieces the demo store's search chains: vq is
 * asSequence, tf0 filter (sendWhen false is filterNot), u40 map, or2 sortedWith, v23 a sequence's
 * iterator, g70 the iterator of distinctBy. They hand on to kotlin.sequences.
 */
@Suppress("UNUSED_PARAMETER")
class vq(private val source: Iterable<Any?>, kind: Byte) : Sequence<Any?> {
    override fun iterator() = source.iterator()
}

class tf0(private val source: Sequence<Any?>, private val sendWhen: Boolean, private val predicate: SelectionHandler) : Sequence<Any?> {
    override fun iterator() = source.filter { predicate.apply(it) == sendWhen }.iterator()
}

@Suppress("UNUSED_PARAMETER")
class u40(private val source: Sequence<Any?>, private val transform: SelectionHandler, kind: Byte) : Sequence<Any?> {
    override fun iterator() = source.map { transform.apply(it) }.iterator()
}

@Suppress("UNUSED_PARAMETER")
class or2(private val source: Sequence<Any?>, private val comparator: Comparator<Any?>, kind: Byte) : Sequence<Any?> {
    override fun iterator() = source.sortedWith(comparator).iterator()
}

class v23(source: Sequence<Any?>) : Iterator<Any?> by source.iterator()

class g70(private val source: Iterator<Any?>, private val keySelector: SelectionHandler) :
    Iterator<Any?> by source.asSequence().distinctBy({ keySelector.apply(it) }).iterator()
