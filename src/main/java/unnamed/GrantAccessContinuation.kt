/*
 * Three suspending helpers. The first asks for account authorization and then launches an intent
 * sender, completes the grant, or writes an error state. The second moves a seekable transition to
 * a new target: it waits for a frame and for composition, restarts the seek animation from the
 * current fraction with a starting velocity, and then commits the target. The third emits a
 * producer's observed values, re-reading after each change signal. None of them keeps shared
 * state; each works only through the objects passed in.
 */
package unnamed

import app.dradetra.DradeTraApp
import kotlin.coroutines.coroutineContext

internal suspend fun grantAccess(
    app: DradeTraApp,
    email: String,
    session: ComposeValue,
    resultState: StateHolder,
    grantCallback: SelectionHandler,
) {
    try {
        val authorizer = app.getComponent().authorizer

        // A non-null pending intent means the user must still act, so its sender is launched
        // through the session. Otherwise access is already granted and the grant completes at
        // once.
        val pendingIntent = authorizer.requestAuthorization(email).pendingIntent
        if (pendingIntent != null) {
            session.launch(IntentLaunchRequest(
                pendingIntent.getIntentSender(),
                null,
                0,
                0
                ))
        }
        else {
            SignIn.completeGrant(app, resultState, grantCallback, email)
        }
    } catch (e: ResolvableAccessException) {
        // A resolvable failure can carry its own resolution intent. Without one, the fixed retry
        // message is shown instead.
        val resolution = e.resolution
        if (resolution != null) {
            session.launch(IntentLaunchRequest(
                resolution.getIntentSender(),
                null,
                0,
                0
            ))
        } else {
            resultState.setValue(ErrorState("Google didn't grant access. Try again."))
        }
    } catch (e2: Exception) {
        // Any other exception ends as an error state with a formatted message and is not rethrown.
        resultState.setValue(
            ErrorState(ErrorFormatter.describe(e2))
        )
    }
}

internal suspend fun animateToState(
    state: SeekableState,
    targetState: Any?,
    transition: TransitionHolder,
) {
    // On a new target, the animations and fraction are reset and the play time restarts. The
    // previous target becomes the current state before the new target is stored.
    val previous = state.targetStateHolder.getValue()
    if (targetState != previous) {
        state.resetAnimations()
        state.setFraction(0.0F)
        transition.updateTarget(targetState)
        transition.setPlayTimeNanos(0L)
        state.setCurrentState(previous)
        state.targetStateHolder.setValue(targetState)
    }
    val lock = state.stateLock
    lock.lock()
    val composedTarget: Any?
    try {
        // The composed target is read under the lock. The wait for a frame and for composition
        // happens only when composition has not yet reached the target.
        composedTarget = state.composedTargetState
    } finally {
        lock.unlock(null)
    }
    if (targetState != composedTarget) {
        // Without a recorded frame time, wait for the first frame of the clock in this context.
        if (state.lastFrameNanos == Long.MIN_VALUE) {
            FrameClocks.of(coroutineContext).withFrameNanos(state.frameCallback)
        } else {
            state.awaitFrame()
        }
        state.awaitComposition()
    }
    val currentHolder = state.currentStateHolder
    val fractionState = state.fractionState
    // The target is already current, so there is nothing left to animate.
    if (currentHolder.getValue() == targetState) {
        return
    }
    // Restart the seek animation from the current fraction so it runs to the end.
    if (fractionState.currentValue() < 1.0F) run seek@{
        var animation = state.seekAnimation
        val spec: VectorSpec?
        if (animation != null) {
            // An existing animation without a velocity spec leaves the seek block, so no restart
            // happens. The remaining animation still runs below.
            spec = animation.velocitySpec ?: return@seek
        } else {
            spec = null
        }
        var velocity = SeekableState.DEFAULT_VELOCITY
        if (animation != null && spec != null) {
            velocity = spec.velocityAt(
                animation.progressNanos,
                animation.initialVector,
                SeekableState.TARGET_VECTOR,
                animation.initialVelocity ?: velocity,
            ) as FloatVector
        } else if (animation != null && animation.progressNanos != 0L) {
            val animationDuration = animation.durationNanos
            // A duration of Long.MIN_VALUE falls back to the total duration. For example,
            // 500,000,000 ns gives 0.5 s and a velocity of 2.0.
            val seconds = (if (animationDuration == Long.MIN_VALUE) state.totalDurationNanos else animationDuration) / 1E9F
            if (!(seconds <= 0.0F)) {
                velocity = FloatVector(1.0F / seconds)
            }
        }
        if (animation == null) {
            animation = SeekAnimation()
        }
        val initialVector = animation.initialVector
        animation.velocitySpec = null
        animation.isComplete = false
        animation.startValue = fractionState.currentValue()
        initialVector.set(fractionState.currentValue(), 0)
        val durationNanos = state.totalDurationNanos
        animation.durationNanos = durationNanos
        animation.progressNanos = 0L
        animation.initialVelocity = velocity
        // At fraction 0.25 with a duration of 400,000,000 ns, the remaining time is 300,000,000
        // ns.
        animation.remainingNanos = MathUtils.roundToLong((1.0 - fractionState.currentValue()) * durationNanos)
        state.seekAnimation = animation
    }
    // After the animation, the target is committed, the fraction returns to zero and the
    // transition is told it has ended.
    state.animateRemaining()
    state.setCurrentState(targetState)
    state.setFraction(0.0F)
    transition.onTransitionEnd()
    state.finishTransition()
}

internal suspend fun collectObservedValues(
    collector: ValueCollector,
    producer: ClickCallback,
) {
    val helper = TaskHelper(
        17,
        false
    )
    helper.observerManager = DefaultObserverManager()
    // Reads register this channel as their change signal.
    val signals = ChannelFactory.create(1, 6, null)
    try {
        var last = helper.readObserved(signals, producer)
        collector.emit(last)
        // Re-read after every change signal and emit only values that differ.
        while (true) {
            signals.receive()
            val next = helper.readObserved(signals, producer)
            // Unchanged values are dropped, so the collector sees each distinct value once in a
            // row.
            if (next != last) {
                collector.emit(next)
                last = next
            }
        }
    } finally {
        // This also runs on cancellation. The channel is unregistered before disposal, and a
        // manager that is already null fails the check.
        val manager = helper.observerManager as ObserverManager?
        if (manager != null) {
            manager.unregister(signals)
        }
        val disposing = helper.observerManager as ObserverManager?
        if (disposing == null) {
            Checks.fail("Called dispose on a manager that has been disposed of")
        }
        disposing!!.dispose()
        helper.observerManager = null
    }
}
