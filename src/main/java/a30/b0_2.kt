package a30

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [upstream] that are there (not null), as the screens' state pipelines pass them
 * on: [kind] 4 a paged list's pages, 7 the tracking data of a followed participant (none until the
 * race has loaded).
 */
class b0_2(
    @JvmField val upstream: Flow<*>,
    @JvmField val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (value != null) collector.emit(value)
        }
    }
}
