/*
 * Runs one of two scope blocks chosen by kind. Kind 0 loops over an event channel and launches an
 * EventTask for each event with the handler, accountSource and target, first swapping the event
 * for one already queued if there is one. Kind 1 handles a returned authorization result: a non-OK
 * result code or a missing access token puts an ErrorResult on accountSource, otherwise it hands
 * off to SignIn.finishAuthorization. appContext, filter and callback are shared slots whose types
 * depend on kind, while scope and source keep the scope and iterator across suspensions. invoke
 * always makes a fresh copy through create and starts it with Unit.
 */
package unnamed

import android.content.Intent
import app.dradetra.DradeTraApp

class PermissionCoroutine : SuspendLambda, ScopeBlock {
    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: Any? = null

    /**
     * 0 for the event loop, 1 for the authorization result. It is fixed at construction, and
     * create and invokeSuspend use it to decide how to cast the shared slots.
     */
    @JvmField
    val kind: Byte

    /**
     * Kind 1 keeps the SessionSource here; kind 0 stores the channel iterator here once the loop
     * starts.
     */
    @JvmField
    var source: Any? = null

    @JvmField
    val accountSource: StateHolder

    /**
     * Holds the EventChannel for kind 0 or the app for kind 1. In the same way, filter and
     * callback hold the EventHandler and target StateHolder for kind 0, or the String and
     * SelectionHandler for kind 1.
     */
    @JvmField
    val appContext: Any?

    @JvmField
    val filter: Any?

    @JvmField
    val callback: Any?

    constructor(
        source: SessionSource,
        accountSource: StateHolder,
        app: DradeTraApp,
        string: String,
        handler: SelectionHandler,
        continuation: Continuation
    ) : super(2, continuation) {
        kind = 1
        this.source = source
        this.accountSource = accountSource
        appContext = app
        filter = string
        callback = handler
    }

    constructor(
        channel: EventChannel,
        handler: EventHandler,
        accountSource: StateHolder,
        target: StateHolder,
        continuation: Continuation
    ) : super(2, continuation) {
        kind = 0
        appContext = channel
        filter = handler
        this.accountSource = accountSource
        callback = target
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val done = UnitValue.INSTANCE
        val s = scope as CoroutineScope
        val continuation = completion as Continuation
        when (kind.toInt()) {
            0 -> return (create(continuation, s) as PermissionCoroutine).invokeSuspend(done)
            else -> return (create(continuation, s) as PermissionCoroutine).invokeSuspend(done)
        }
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        val kind = this.kind
        val callback = this.callback
        val filter = this.filter
        val appContext = this.appContext
        when (kind.toInt()) {
            0 -> {
                val coroutine = PermissionCoroutine(
                    appContext as EventChannel,
                    filter as EventHandler,
                    accountSource,
                    callback as StateHolder,
                    completion
                )
                // The scope passed to create is kept because the event loop launches its tasks
                // into it.
                coroutine.scope = value
                return coroutine
            }
            else -> {
                val source = this.source as SessionSource
                val app = appContext as DradeTraApp
                val string = filter as String
                val handler = callback as SelectionHandler
                val coroutine = PermissionCoroutine(source, accountSource, app, string, handler, completion)
                coroutine.scope = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val filter = this.filter
        val callback = this.callback
        var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        val appContext = this.appContext
        val done = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val channel = appContext as EventChannel
                val started = this.started
                val iterator: EventIterator
                val scope: CoroutineScope
                var hasNext: Any?
                if (started) {
                    if (!started) {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after hasNext suspended. The iterator and scope come back from the
                    // fields saved before the call, and result is the Boolean that hasNext
                    // produced.
                    iterator = this.source as EventIterator
                    scope = this.scope as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = this.scope as CoroutineScope
                    iterator = channel.iterator()
                    // Saved before the suspending hasNext so that a resume can restore them.
                    this.scope = scope
                    this.source = iterator
                    this.started = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === outcome) {
                        return outcome
                    }
                }
                while (true) {
                    // false ends the loop and the block returns Unit. A hasNext that suspends
                    // inside the loop returns COROUTINE_SUSPENDED instead.
                    if (hasNext as Boolean) {
                        val next = iterator.next()
                        // Prefer the most recent queued event over the one just received
                        val latest = ChannelResults.getOrNull(channel.tryReceive())
                        // For example, if next() gives A and B is already waiting, tryReceive
                        // takes B and B is handled in place of A. With nothing waiting, A is used.
                        val event = if (latest == null) next else latest
                        val handler = filter as EventHandler
                        val target = callback as StateHolder
                        val accountSource = this.accountSource
                        // Each event gets its own launched task. The loop does not wait for it and
                        // goes straight back to hasNext.
                        CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            EventTask(event, handler, accountSource, target, null, 1.toByte()),
                            3
                        )
                        this.scope = scope
                        this.source = iterator
                        this.started = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext !== outcome) {
                            continue
                        }
                        break
                    }
                    outcome = done
                    break
                }
                return outcome
            }
            else -> {
                val app = appContext as DradeTraApp
                val activityResult = this.source as SessionSource
                // data may be null; it is passed on unchanged to authorizationResult.
                val data: Intent? = activityResult.data
                val resultCode = activityResult.resultCode
                val started = this.started
                val accountSource = this.accountSource
                run attempt@{
                    lateinit var failure: Exception
                    if (started) {
                        if (!started) {
                            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            // Resumed after finishAuthorization. A failure it carried is caught
                            // below and becomes an ErrorResult; success ends the block with Unit.
                            return@attempt
                        } catch (e: Exception) {
                            failure = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Any result code other than -1 (RESULT_OK) means access was not granted
                        if (resultCode != -1) {
                            // Parsing here only gives a better error message. A thrown error is
                            // wrapped in ResultFailure so that exceptionOrNull can pick it up.
                            val parsed: Any? = try {
                                app.getComponent().authClient.authorizationResult(data)
                            } catch (e: Throwable) {
                                ResultFailure(e)
                            }
                            val error = Results.exceptionOrNull(parsed)
                            // With no parse error, the message embeds the raw result code, for
                            // example 0 when the screen was cancelled.
                            val message = if (error != null) ErrorMessages.describe(error)
                            else StringConcat.concat(
                                resultCode,
                                "Access wasn't granted (consent screen closed, result ",
                                "). Tek Mail can't read mail without it."
                            )
                            accountSource.setValue(ErrorResult(message))
                            return@attempt
                        }
                        try {
                            // A result that parses but carries no access token is also treated as
                            // a refusal.
                            if (app.getComponent().authClient.authorizationResult(data).accessToken == null) {
                                accountSource.setValue(ErrorResult("Access wasn't granted."))
                                return@attempt
                            }
                            val handler = callback as SelectionHandler
                            val string = filter as String
                            // scope is cleared before the call because the kind 1 resume path
                            // never reads it.
                            this.scope = null
                            this.started = true
                            if (SignIn.finishAuthorization(app, accountSource, handler, string, this) === outcome) {
                                return outcome
                            }
                            return@attempt
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // Reached only when the token check or finishAuthorization threw an Exception.
                    // Its description goes to accountSource instead of propagating.
                    val message = ErrorMessages.describe(failure)
                    accountSource.setValue(ErrorResult(message))
                }
                outcome = done
                return outcome
            }
        }
    }
}
