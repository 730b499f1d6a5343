package unnamed

/*
 * Stand in for the animated-content pieces RowMeasurePolicy publishes its size to: tc the
 * content's scope (a, the measured-size state) and wy0 a boxed IntSize (width high, height low).
 */
class tc(@JvmField val a: gw1)

data class wy0(@JvmField val a: Long)
