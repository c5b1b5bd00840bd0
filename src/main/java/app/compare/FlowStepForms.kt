package app.compare

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The share screen's flow mapper ([app.results.share.ResultsFlowMapper]) in the argument order that
 * the flow wrappers hand it: the downstream [collector], the [viewModel], then the [kind].
 */
internal fun ResultsFlowMapper(
    collector: FlowCollector<Any?>,
    viewModel: app.results.share.ShareResultViewModel,
    kind: Int,
): FlowCollector<Any?> = app.results.share.ResultsFlowMapper(kind, collector, viewModel)

/**
 * The combining body [kind] of [app.chart.ParticipantSuspendLambda] as the flow wrappers build it:
 * no continuation yet ([completion]), then what the body works on ([receiver]; for kind 14 the
 * function that combines four latest values).
 */
internal fun ParticipantSuspendLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    receiver: Any?,
    kind: Int,
): suspend (Any?, Any?) -> Any? = app.chart.ParticipantSuspendLambda(kind, receiver)
