package qa

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import kotlinx.coroutines.flow.Flow

/**
 * The paging library's pager of the sources [factory] makes, loading pages of [config] and asking
 * [mediator] (a RemoteMediator, when there is one) for more data at the ends; [e] is its flow of paged lists.
 */
@OptIn(ExperimentalPagingApi::class)
class s0_2(
    factory: () -> PagingSource<Any, Any>,
    config: PagingConfig,
    mediator: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    private val pager = Pager(config, null, mediator as RemoteMediator<Any, Any>?, factory)

    /** The pager's paged lists. */
    val e: Flow<PagingData<Any>> = pager.flow
}
