package dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.LivePassing

/**
 * A query of the live passings run on a connection (so that a flow can run it again when the
 * live_passing table changes), chosen by [kind]. Kind 0: the latest passing of the participant
 * [participantId], or null; kind 1: all of the participant's passings, oldest first.
 */
class LivePassingDaoQuery(val participantId: Long, val dao: LiveTimingDao, val kind: Int) : (SQLiteConnection) -> Any? {

    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * FROM live_passing WHERE participant_id = ? ORDER BY date DESC LIMIT 1")
            try {
                _stmt.bindLong(1, participantId)
                if (_stmt.step()) dao.readRow(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
        1 -> {
            val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM live_passing WHERE participant_id = ? ORDER BY date")
            try {
                _stmt.bindLong(1, participantId)
                val _result: MutableList<LivePassing> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(dao.readRow(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown live passing query kind $kind")
    }
}
