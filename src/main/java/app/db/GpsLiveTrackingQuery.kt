package app.db

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import java.util.concurrent.Callable

/**
 * A query of [dao] that live data runs again when the `gps_live_tracking_session` table changes,
 * chosen by [kind]. Kind 1: the session started last, or null.
 */
class GpsLiveTrackingQuery(
    val dao: GpsLiveTrackingDao,
    val kind: Int,
) : Callable<GpsLiveTrackingSession?> {

    override fun call(): GpsLiveTrackingSession? = when (kind) {
        1 -> performBlocking(dao.database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM gps_live_tracking_session ORDER BY started_at DESC LIMIT 1")
            try {
                if (_stmt.step()) dao.readRow(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown session query kind $kind")
    }
}
