package dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.Race

/**
 * A query of [RaceDao] run on a connection (so that a flow can run it again when the race or
 * participant table changes), chosen by [kind]. Kind 3: the race of the participant
 * [participantId], or null while the participant or its race is not stored.
 */
class RaceDaoQuery(val participantId: Long, val dao: RaceDao, val kind: Int) : (SQLiteConnection) -> Race? {

    override fun invoke(connection: SQLiteConnection): Race? = when (kind) {
        3 -> {
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * FROM race WHERE id = (SELECT race_id FROM participant WHERE id = ?) LIMIT 1")
            try {
                _stmt.bindLong(1, participantId)
                if (_stmt.step()) dao.readRow(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown race query kind $kind")
    }
}
