package app.query

import androidx.sqlite.SQLiteConnection
import app.cache.ParticipantDao
import nu.veldezo.event_core.data.model.Participant

/**
 * A query on the stored participants, run on a database connection; [kind] picks it:
 * - 5: the participants of event [eventId] (through their races) whose name or start number
 *   contains [text], ordered by last and first name. A blank or null text matches every
 *   participant of the event.
 */
class DaoCallable(
    private val eventId: Long,
    private val text: String?,
    private val dao: ParticipantDao,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> Any? {

    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        5 -> searchParticipants(connection)
        else -> throw IllegalStateException("No participant query of kind $kind")
    }

    private fun searchParticipants(connection: SQLiteConnection): List<Participant> {
        val pattern = "%" + text.orEmpty().trim() + "%"
        val sql = "SELECT * FROM participant WHERE race_id IN (SELECT id FROM race WHERE event_id = ?) " +
            "AND ((first_name || ' ' || last_name) LIKE ? OR (last_name || ' ' || first_name) LIKE ? " +
            "OR start_number LIKE ?) ORDER BY last_name, first_name"
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, eventId)
            statement.bindText(2, pattern)
            statement.bindText(3, pattern)
            statement.bindText(4, pattern)
            val result = ArrayList<Participant>()
            while (statement.step()) {
                result.add(dao.readRow(statement))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
