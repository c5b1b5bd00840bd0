/*
 * Supplies the SQL and parameter binding for an INSERT OR REPLACE into one of three tables, chosen
 * by kind: 0 for message remote keys, 1 for rankings, any other value for shortcuts. Both methods
 * switch on the same kind, so the positional indexes bind writes always match the column order of
 * the query built for that kind. Because of OR REPLACE, a row whose key already exists is
 * overwritten, not rejected.
 */
package app.cache

import adapter.StatementAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import entity.MessageRemoteKeys
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.TimingType

class CacheInsertAdapter(val kind: Int) : StatementAdapter(0) {
    override fun createQuery() = when (kind) {
        0 -> "INSERT OR REPLACE INTO `message_remote_keys` (`messageId`,`prevKey`,`nextKey`) VALUES (?,?,?)"
        1 -> "INSERT OR REPLACE INTO `ranking` (`id`,`name`,`race_id`,`status`,`filterable`,`timingType`) VALUES (?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `shortcuts` (`id`,`name`,`subtitle`,`description`,`btn_url`,`btn_text`) VALUES (?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val remoteKeys = entity as MessageRemoteKeys
                // The UUID is stored as a blob of 16 bytes, which MessageKeyAction turns back into
                // a UUID by reading two longs.
                statement.bindBlob(1, convertUUIDToByte(remoteKeys.messageId))
                val prevKey = remoteKeys.prevKey
                // Missing paging keys are stored as SQL NULL, not as empty text, so a later read
                // can tell "no key" apart from a key value.
                if (prevKey == null) statement.bindNull(2) else statement.bindText(2, prevKey)
                val nextKey = remoteKeys.nextKey
                if (nextKey == null) statement.bindNull(3) else statement.bindText(3, nextKey)
            }

            1 -> {
                val ranking = entity as Ranking
                statement.bindLong(1, ranking.id)
                statement.bindText(2, ranking.name)
                statement.bindLong(3, ranking.raceId)
                // Enums are stored by constant name. The when is exhaustive, so a new
                // RankingStatus or TimingType constant will not compile until it is mapped here.
                statement.bindText(4, when (ranking.status) {
                    RankingStatus.OFFICIAL -> "OFFICIAL"; RankingStatus.UNOFFICIAL -> "UNOFFICIAL"
                })
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(5, (if (ranking.filterable) 1 else 0).toLong())
                statement.bindText(6, when (ranking.timingType) {
                    TimingType.CHIPTIME -> "CHIPTIME"; TimingType.RACETIME -> "RACETIME"; TimingType.GUNTIME -> "GUNTIME"
                })
            }

            else -> {
                val shortcut = entity as Shortcut
                // The id, name and subtitle are always bound as values; description, button URL
                // and button text fall back to NULL.
                statement.bindLong(1, shortcut.id)
                statement.bindText(2, shortcut.name)
                statement.bindText(3, shortcut.subtitle)
                val desc = shortcut.description
                if (desc == null) statement.bindNull(4) else statement.bindText(4, desc)
                val btnUrl = shortcut.btnUrl
                if (btnUrl == null) statement.bindNull(5) else statement.bindText(5, btnUrl)
                val btnText = shortcut.btnText
                if (btnText == null) statement.bindNull(6) else statement.bindText(6, btnText)
            }
        }
    }

    // Creates the ranking insert adapter for the given DAO.
    constructor(trackDao: TrackDao) : this(1)
}
