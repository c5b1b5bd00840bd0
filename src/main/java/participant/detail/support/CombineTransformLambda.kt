package participant.detail.support

import kotlinx.coroutines.flow.FlowCollector
import mibenix.MibenixCombineModel
import kotlin.coroutines.Continuation

/**
 * The step of a combined flow that turns the latest values of all sources into one value and
 * emits it. Kind 5 builds it with a listing model, kind 6 with the messages screen's model.
 */
class CombineTransformLambda(
    val completion: Continuation<*>?,
    val model: Any,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val combined = when (kind) {
            5 -> (model as app.listing.ListingCombineModel).combine(values)
            6 -> (model as MibenixCombineModel).combine(values)
            else -> throw IllegalStateException("Unknown combine kind $kind")
        }
        collector.emit(combined)
    }
}
