package dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.cache.ParticipantDao
import nu.veldezo.event_core.data.model.Participant

/**
 * A query of [ParticipantDao] run on a connection (so that a flow can run it again when the
 * participant table changes), chosen by [kind]. Kind 3: the participant [participantId], or null.
 */
class ParticipantDaoQuery(val participantId: Long, val dao: ParticipantDao, val kind: Int) : (SQLiteConnection) -> Participant? {

    override fun invoke(connection: SQLiteConnection): Participant? = when (kind) {
        3 -> {
            val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM participant WHERE id = ? LIMIT 1")
            try {
                _stmt.bindLong(1, participantId)
                if (_stmt.step()) dao.readRow(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown participant query kind $kind")
    }
}
