package unnamed

/** Forwards each value to [downstream] as a string: a list's size, or a trimmed string. */
class StringMappingCollector(val downstream: xg0<Any?>, val kind: Byte) : xg0<Any?> {

    override suspend fun l(value: Any?) {
        when (kind.toInt()) {
            // Kind 0 emits the count, e.g. a three-item list becomes "3".
            0 -> downstream.l((value as List<*>).size.toString())
            else -> downstream.l((value as String).trim())
        }
    }
}
