package app.flows

import kotlinx.coroutines.flow.Flow

/**
 * The array factory of a combined flow over [sources]: a new array with a place for the latest
 * value of each source. [kind] tells the combinations apart (0: a listing, 1: the messages
 * screen); both need the same array.
 */
class FlowArrayFactory(
    private val sources: Array<Flow<*>>,
    @JvmField val kind: Int,
) : () -> Array<Any?>? {

    override fun invoke(): Array<Any?> = arrayOfNulls(sources.size)
}
