// Stands in for Compose animation's SeekableTransitionState, its seeking animation, Transition,
// AnimationVector1D and a velocity spec, as animateToState reads them. The renderer draws no
// animation: a target counts as composed at once, and the rest plays frame by frame to fraction 1.
package unnamed

import kotlin.coroutines.coroutineContext

class FloatVector(@JvmField var value: Float) {
    /**
     * Every index writes the value in this stub, whereas Compose's AnimationVector1D changes it
     * only for index 0.
     */
    fun set(value: Float, index: Int) {
        this.value = value
    }
}

interface VectorSpec {
    fun velocityAt(playTimeNanos: Long, initial: FloatVector, target: FloatVector, initialVelocity: FloatVector): Any
}

class SeekAnimation {
    @JvmField var velocitySpec: VectorSpec? = null
    @JvmField var isComplete = false
    @JvmField var startValue = 0f
    @JvmField val initialVector = FloatVector(0f)
    @JvmField var durationNanos = 0L
    @JvmField var progressNanos = 0L
    @JvmField var initialVelocity: FloatVector? = null
    @JvmField var remainingNanos = 0L
}

class FractionState(@JvmField var value: Float) {
    fun currentValue(): Float = value
}

class TransitionHolder(initial: Any?) {
    @JvmField var targetState: Any? = initial
    @JvmField var currentState: Any? = initial
    @JvmField var playTimeNanos = 0L

    fun updateTarget(target: Any?) {
        targetState = target
    }

    fun setPlayTimeNanos(nanos: Long) {
        playTimeNanos = nanos
    }

    fun onTransitionEnd() {
        currentState = targetState
    }
}

class SeekableState(initial: Any?, @JvmField val totalDurationNanos: Long) {
    @JvmField val targetStateHolder: StateHolder = gw1(initial)
    @JvmField val currentStateHolder: StateHolder = gw1(initial)
    @JvmField val fractionState = FractionState(0f)
    @JvmField val stateLock = kotlinx.coroutines.sync.Mutex()
    @JvmField var composedTargetState: Any? = initial
    @JvmField var lastFrameNanos = Long.MIN_VALUE
    @JvmField val frameCallback: (Long) -> Unit = { lastFrameNanos = it }
    @JvmField var seekAnimation: SeekAnimation? = null

    fun resetAnimations() {
        seekAnimation = null
    }

    fun setFraction(fraction: Float) {
        fractionState.value = fraction
    }

    fun setCurrentState(state: Any?) {
        currentStateHolder.setValue(state)
    }

    suspend fun awaitFrame() {
        FrameClocks.of(coroutineContext).withFrameNanos(frameCallback)
    }

    suspend fun awaitComposition() {
        composedTargetState = targetStateHolder.getValue()
    }

    suspend fun animateRemaining() {
        val animation = seekAnimation ?: return
        val start = animation.startValue
        var played = 0L
        while (played < animation.remainingNanos) {
            awaitFrame()
            // Each frame adds a fixed 16 ms here rather than the frame clock's elapsed time, so
            // with start 0.4 and 48 ms remaining the fraction steps 0.6, 0.8, 1.
            played += FRAME_NANOS
            setFraction(start + (1f - start) * minOf(1f, played.toFloat() / animation.remainingNanos))
        }
        setFraction(1f)
        animation.isComplete = true
    }

    fun finishTransition() {
        seekAnimation = null
    }

    companion object {
        private const val FRAME_NANOS = 16_000_000L

        @JvmField val DEFAULT_VELOCITY = FloatVector(0f)

        @JvmField val TARGET_VECTOR = FloatVector(1f)
    }
}

object MathUtils {
    @JvmStatic
    fun roundToLong(value: Double): Long = Math.round(value)
}
