package app.cache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.RankingFilter
import timing.TimingAdapter

/**
 * The filters set on each ranking (table `ranking_filter`).
 */
abstract class RankingFilterDao(@JvmField val db: RoomDatabase) : persistence.RankingFilterDao {

    /** The event database this access object works on (its invalidation tracker, `k()`). */
    val database: EventDatabase get() = db as EventDatabase

    /** Writes one RankingFilter row, replacing the row of the same ranking. */
    abstract val insertAdapter: EntityInsertAdapter<RankingFilter>

    /** The column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The RankingFilter at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): RankingFilter

    /** Stores [filter], replacing the filters of the same ranking. */
    abstract suspend fun insert(filter: RankingFilter)

    /** The filters of ranking [rankingId], or null while none are stored. */
    abstract suspend fun get(rankingId: Long): RankingFilter?

    /** The filters of ranking [rankingId] (null while none are stored), again after each change. */
    abstract fun observe(rankingId: Long): Flow<RankingFilter?>

    /** Forgets the filters of ranking [rankingId]. */
    abstract suspend fun delete(rankingId: Long)

    /** The filters of ranking [id], read at once (for queries run on the database's executor). */
    abstract override fun rankingFilter(id: Long): RankingFilter?
}
