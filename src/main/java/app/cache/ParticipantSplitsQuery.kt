/*
 * Fetches the stored splits of one participant from participant_splits and returns a
 * ParticipantSplits, or null when the participant has no row. The participant id and the DAO that
 * holds the JSON converters are fixed at construction. invoke receives the open DatabaseConnection
 * as its only argument. It binds the id, resolves the participantId and splits columns by name,
 * steps once and decodes the splits JSON into a list. Both branch values follow identical steps.
 */
package app.cache

import app.entity.ParticipantSplits
import app.function.OneArgFunction
import app.sqlite.DatabaseConnection
import app.sqlite.Statement
import app.util.AppHelpers
import nu.veldezo.event_core.data.model.SportSplits

class ParticipantSplitsQuery(
    private val participantId: Long,
    private val holder: ParticipantSplitsDao,
    private val branch: Int,
) : OneArgFunction {
    override fun invoke(p1: Any): Any? {
        when (branch) {
            0 -> {
                val connection = p1 as DatabaseConnection
                // participantId is the only filter, and LIMIT 1 caps the read at one row even if
                // several rows share the id.
                val stmt: Statement = connection.prepare("SELECT * FROM participant_splits WHERE participantId=? LIMIT 1")
                try {
                    stmt.bindLong(1, participantId)
                    // Indexes are found by name after preparing, so they stay correct whatever
                    // column order the table was created with.
                    val _cursorIndexOfParticipantId: Int = AppHelpers.getColumnIndexOrThrow(stmt, "participantId")
                    val _cursorIndexOfSplits: Int = AppHelpers.getColumnIndexOrThrow(stmt, "splits")
                    val _result: ParticipantSplits? = if (stmt.step()) {
                        val _tmpParticipantId: Long = stmt.getLong(_cursorIndexOfParticipantId)
                        val _tmpSplits: List<SportSplits>
                        val _tmp: String?
                        if (stmt.isNull(_cursorIndexOfSplits)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getText(_cursorIndexOfSplits)
                        }
                        val _tmp_1: List<SportSplits>? = this.holder.converters.value.toSportSplitsList(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SportSplits>', but it was NULL.")
                        } else {
                            _tmpSplits = _tmp_1
                        }
                        ParticipantSplits(
                            participantId = _tmpParticipantId,
                            splits = _tmpSplits,
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    // finally closes the statement on success, when no row is found, and when
                    // decoding throws.
                    stmt.close()
                }
            }
            else -> {
                val connection = p1 as DatabaseConnection
                // This branch is identical to branch 0: same SQL, binding and decoding.
                val stmt: Statement = connection.prepare("SELECT * FROM participant_splits WHERE participantId=? LIMIT 1")
                try {
                    stmt.bindLong(1, participantId)
                    val _cursorIndexOfParticipantId: Int = AppHelpers.getColumnIndexOrThrow(stmt, "participantId")
                    val _cursorIndexOfSplits: Int = AppHelpers.getColumnIndexOrThrow(stmt, "splits")
                    val _result: ParticipantSplits? = if (stmt.step()) {
                        val _tmpParticipantId: Long = stmt.getLong(_cursorIndexOfParticipantId)
                        val _tmpSplits: List<SportSplits>
                        val _tmp: String?
                        if (stmt.isNull(_cursorIndexOfSplits)) {
                            _tmp = null
                        } else {
                            _tmp = stmt.getText(_cursorIndexOfSplits)
                        }
                        val _tmp_1: List<SportSplits>? = this.holder.converters.value.toSportSplitsList(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.SportSplits>', but it was NULL.")
                        } else {
                            _tmpSplits = _tmp_1
                        }
                        ParticipantSplits(
                            participantId = _tmpParticipantId,
                            splits = _tmpSplits,
                        )
                    } else {
                        null
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
