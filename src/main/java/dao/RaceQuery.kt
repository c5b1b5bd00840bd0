package dao

import androidx.sqlite.SQLiteConnection

/**
 * A query of the race table on a connection, picked by [kind]: 1 reads race [raceId] (null when it
 * is not stored).
 */
class RaceQuery(
    @JvmField val raceId: Long,
    @JvmField val raceDao: RaceDao,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        1 -> connection.prepare("SELECT * FROM race WHERE id = ?").use { statement ->
            statement.bindLong(1, raceId)
            if (statement.step()) raceDao.readRow(statement) else null
        }
        else -> throw IllegalArgumentException("RaceQuery has no query for kind $kind")
    }
}
