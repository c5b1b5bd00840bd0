package app.actions

import androidx.paging.map

/** Paging's transforms of paging data. */
object p_2 {
    /** Each item of [data] replaced by what [transform] makes of it (paging's `PagingData.map`). */
    @JvmStatic
    fun d(data: o1_2, transform: suspend (Any) -> Any): o1_2 = data.map(transform)
}
