package qa

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The paging library's flow helpers, as compiled code names them. */
object p_2 {
    /** [flow] of paged lists cached in [scope] (paging's cachedIn), shared by its collectors. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(flow: Flow<*>, scope: CoroutineScope): Flow<Any?> =
        (flow as Flow<PagingData<Any>>).cachedIn(scope)
}
