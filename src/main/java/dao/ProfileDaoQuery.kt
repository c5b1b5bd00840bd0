package dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.Profile

/**
 * A query of [ProfileDao] run on a connection (so that a flow or live data can run it again when
 * the profile table changes), chosen by [kind]. Kind 2: the stored profile, or null.
 */
class ProfileDaoQuery(val dao: ProfileDao, val kind: Int) : (SQLiteConnection) -> Profile? {

    /** The database of [dao], which the callers observe. */
    val database get() = dao.database

    override fun invoke(connection: SQLiteConnection): Profile? = when (kind) {
        2 -> {
            val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM profile LIMIT 1")
            try {
                if (_stmt.step()) dao.readRow(_stmt) else null
            } finally {
                _stmt.close()
            }
        }
        else -> throw IllegalArgumentException("Unknown profile query kind $kind")
    }
}
