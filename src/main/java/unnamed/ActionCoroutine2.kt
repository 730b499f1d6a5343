/*
 * Holds two variants of a two-argument suspend block, chosen by label. Variant 0 runs the
 * repository's transform on the store and the stored value. Variant 1 collects the repository's
 * upstream flow through a LatestValueCollector built from a fresh ObjectRef, the scope, the
 * repository and the store. invoke always builds a fresh instance through create and starts it
 * with Unit. The started flag records that the single suspending call was made, so a later resume
 * only checks the result for failure and returns Unit.
 */
package unnamed

class ActionCoroutine2 : SuspendLambda, ScopeBlock {
    @JvmField
    var started: Boolean = false

    /**
     * Set by the constructor: 0 for the one that takes a value, 1 for the scope variant. It never
     * changes afterwards, and create and invokeSuspend branch on it.
     */
    @JvmField
    val label: Byte

    @JvmField
    val repository: TransformingFlow

    @JvmField
    val store: FlowSink

    @JvmField
    var value: Any? = null

    constructor(
        repository: TransformingFlow,
        store: FlowSink,
        value: Any?,
        continuation: Continuation
    ) : super(2, continuation) {
        label = 0
        this.repository = repository
        this.store = store
        this.value = value
    }

    constructor(
        repository: TransformingFlow,
        store: FlowSink,
        continuation: Continuation
    ) : super(2, continuation) {
        label = 1
        this.repository = repository
        this.store = store
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val label = this.label
        val done = UnitValue.INSTANCE
        val s = scope as CoroutineScope
        val continuation = completion as Continuation
        when (label.toInt()) {
            0 -> return (create(continuation, s) as ActionCoroutine2).invokeSuspend(done)
            else -> return (create(continuation, s) as ActionCoroutine2).invokeSuspend(done)
        }
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        val label = this.label
        val store = this.store
        val repository = this.repository
        when (label.toInt()) {
            0 -> return ActionCoroutine2(repository, store, this.value, completion)
            else -> {
                val coroutine = ActionCoroutine2(repository, store, completion)
                // Variant 1 needs the argument passed to create, because invokeSuspend casts value
                // to CoroutineScope before building the collector; variant 0 keeps its own value
                // instead.
                coroutine.value = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transform = repository.transform
                    val value = this.value
                    // Set before the suspending call so that, if transform suspends, the resume
                    // takes the started branch and does not call transform again.
                    this.started = true
                    if (transform.invoke(store, value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.value as CoroutineScope
                    val previous = ObjectRef()
                    val operator: ChainedFlow = this.repository
                    val upstream = operator.upstream
                    // previous starts as a fresh empty reference that only this collector holds
                    // for the whole collection.
                    val collector = LatestValueCollector(previous, scope, operator, store, 0.toByte())
                    // Marked before collect for the same reason as in variant 0: a resume must
                    // skip straight to the result check.
                    this.started = true
                    if (upstream.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
