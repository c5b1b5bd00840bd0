package persistence

import java.util.concurrent.Callable

/** Reads the stored ranking filters. */
interface RankingFilterDao {
    /** The ranking filter with [id], or null when none is stored. */
    fun rankingFilter(id: Long): Any?
}

/**
 * A query run again whenever the "ranking_filter" table changes, chosen by [kind]. Kind 1: the
 * ranking filter with [id].
 */
class RankingFilterCallable(val id: Long, val dao: Any, val kind: Int) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        1 -> (dao as RankingFilterDao).rankingFilter(id)
        else -> throw IllegalStateException("Unknown ranking filter query kind $kind")
    }
}
