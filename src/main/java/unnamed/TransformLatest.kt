package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Stands in for kotlinx's ChannelFlowTransformLatest (transformLatest) under the names the files
// give it. It is built from the files' own pieces, so it stands beside them and not in stubs/:
// ActionCoroutine2 mode 1 collects, ContinuationDispatcher kind 0 relaunches, mode 0 transforms.
typealias wn = TransformingFlow
typealias tn = ActionCoroutine2
typealias LatestValueCollector = ContinuationDispatcher

/**
 * ChannelFlowTransformLatest (transformLatest): each upstream value cancels the transform still
 * running for the previous one. The collecting body is ActionCoroutine2's mode 1.
 */
class TransformingFlow(
    @JvmField val transform: Function3<Any?, Any?, Any?, Any?>,
    upstream: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChainedFlow(upstream, context, capacity, onBufferOverflow) {
    override suspend fun flowCollect(collector: FlowCollector<Any?>) {
        val sink = collector as? xg0<Any?> ?: object : xg0<Any?> {
            override suspend fun l(value: Any?) = collector.emit(value)
        }
        Scopes.concurrently(ActionCoroutine2(this, sink, null))
    }
}
