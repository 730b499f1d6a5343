package unnamed

/** The frame of ExclusiveRunner.runExclusive: its label, resume value, mutex and request. */
class RunExclusiveContinuation(@JvmField val runner: ExclusiveRunner, completion: Continuation) : Continuation2(completion) {
    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    lateinit var mutex: Mutex

    lateinit var request: RunRequest

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return runner.runExclusive(request, this)
    }
}
