/*
 * Acts as a flow collector whose four untyped constructor values are cast differently for each
 * `kind`. Kind 0 replaces the job held in the `h62` holder with a new one built from the emitted
 * value. Kind 1 calls one of two `p6` routines depending on an emitted Boolean. Kind 2 keeps three
 * event counters and pushes their active states into a node. Any other kind diffs int arrays
 * against the snapshot kept in the holder. State carried between emissions lives only in that
 * holder's `f` field, so every emission of one flow must reach the same instance.
 */
package unnamed

/** Flow collector shared by several flows; [kind] selects what an emitted value does. */
class ContinuationDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte
) : xg0<Any?> {

    /**
     * Fixes kind 3 and places `names` in `second`, `tableIds` in `third` and `next` in `fourth`,
     * matching the casts in `invoke`.
     */
    constructor(owner: h62<Any?>, next: xg0<Any?>, names: Array<String>, tableIds: IntArray) :
        this(owner, names, tableIds, next, 3)

    // Emits the names whose entry changed since the last snapshot, or all names on the first call.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(changedIndices: IntArray) {
        val names = second as Array<String>
        val next = fourth as xg0<Any?>
        val owner = first as h62<Any?>
        // A null snapshot means no earlier call, so every name is emitted; duplicate names
        // collapse into one set entry.
        if (owner.f == null) {
            next.l(names.toSet())
        } else {
            val tableIds = third as IntArray
            val changed = ArrayList<String>()
            var index = 0
            for (name in names) {
                val previous = checkNotNull(owner.f) as IntArray
                // `tableIds` runs in parallel with `names`, so it needs at least as many entries,
                // and each id must index both arrays. For example, names [a, b], ids [0, 2],
                // previous [5, 1, 7] and new [5, 1, 8] emit {b}.
                val tableId = tableIds[index]
                if (previous[tableId] != changedIndices[tableId]) {
                    changed.add(name)
                }
                index++
            }
            // When nothing changed, no set is emitted, but the snapshot is still replaced below.
            if (changed.isNotEmpty()) {
                next.l(changed.toSet())
            }
        }
        // Stores the received array itself as the next baseline, including on the first call.
        owner.f = changedIndices
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun l(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancel the previous child and wait for it before starting the next one.
                val previousJob = (first as h62<Any?>).f as b01?
                if (previousJob != null) {
                    previousJob.f(uo("Child of the scoped flow was cancelled"))
                    previousJob.G()
                }
                (first as h62<Any?>).f = kz0.B(
                    second as CoroutineScope, null, v00.UNDISPATCHED,
                    tn(third as wn, fourth as xg0<Any?>, value, null), 1
                )
            }
            1 -> {
                val enabled = value as Boolean
                val state = third as gv2
                val target = first as y61
                // The first `p6` routine runs only when the value is true and `target.b()` also
                // holds; every other case takes the `p6.x` branch.
                if (enabled && target.b()) {
                    p6.V(second as tv2, target, state.l(), fourth as gv0, state.b)
                } else {
                    p6.x(target)
                }
            }
            2 -> {
                val thirdCount = third as f62
                val secondCount = second as f62
                val firstCount = first as f62
                // Subtypes not listed here leave all three counters unchanged.
                when (value as yy0) {
                    is s12 -> firstCount.f++
                    is t12 -> firstCount.f--
                    is r12 -> firstCount.f--
                    is ur0 -> secondCount.f++
                    is vr0 -> secondCount.f--
                    is ni0 -> thirdCount.f++
                    is oi0 -> thirdCount.f--
                }
                // A flag is on only while its count is positive. Two `s12` events followed by one
                // `t12` leave 1, so the flag is true; a count at or below zero reads as false.
                val firstActive = firstCount.f > 0
                val secondActive = secondCount.f > 0
                val thirdActive = thirdCount.f > 0
                val node = fourth as o20
                var changed = false
                if (node.u != firstActive) {
                    node.u = firstActive
                    changed = true
                }
                if (node.v != secondActive) {
                    node.v = secondActive
                    changed = true
                }
                if (node.w != thirdActive) {
                    node.w = thirdActive
                    changed = true
                }
                // `nj.z` runs only when at least one flag actually flipped, so repeated events
                // that keep the same states skip it.
                if (changed) {
                    nj.z(node)
                }
            }
            else -> invoke(value as IntArray)
        }
    }
}
