/*
 * Stores and reads the replay passings of participants in the participant_passings table, one row
 * per participant, with the whole passings list kept as JSON text. The insert adapter turns a
 * ParticipantPassings into a row by serializing its list through the TimingAdapter. getPassings
 * reads rows back through the shared row converter, which parses the same JSON with the same list
 * type. Both directions take the converter from one lazy field, so it is fetched from the database
 * once and reused. getRequiredConverters names TimingAdapter, so a TimingAdapter instance has to
 * be added to the database builder before any of this code runs.
 */
package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.reflect.KClass
import model.ParticipantPassings
import nu.veldezo.event_core.data.model.ReplayPassing
import timing.TimingAdapter

/**
 * The generated implementation of [ReplayDao] (table `participant_passings`): each method prepares
 * its SQL on a connection of the database and binds its values as parameters; the passings column
 * holds the list of passings as JSON.
 */
class ReplayDao_Impl(__db: RoomDatabase) : ReplayDao(__db) {
    private val __db: RoomDatabase = __db

    /**
     * This is fetched from the built database on the first bind or read, not when the object is
     * constructed.
     */
    private val __timingAdapter: Lazy<TimingAdapter> = lazy { __db.getTypeConverter(TimingAdapter::class) }

    /**
     * Moshi's Types builds the generic List<ReplayPassing> type here, so toJson and fromJson know
     * the element class a plain List class would not carry.
     */
    private val __passingsType: Type = Types.newParameterizedType(List::class.java, ReplayPassing::class.java)

    override val converters: Lazy<TimingAdapter> get() = __timingAdapter

    /**
     * With INSERT OR REPLACE, a row that collides with an existing unique key is replaced instead
     * of making the insert fail.
     */
    override val insertAdapter: EntityInsertAdapter<ParticipantPassings> = object : EntityInsertAdapter<ParticipantPassings>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `participant_passings` (`participantId`,`passings`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ParticipantPassings) {
            statement.bindLong(1, entity.participantId)
            // A null JSON result throws here, so the passings column is never bound as NULL.
            val _tmp: String = __timingAdapter.value.toJson(entity.passings, __passingsType)
                ?: error("Expected NON-NULL 'passings' JSON")
            statement.bindText(2, _tmp)
        }
    }

    /**
     * Columns are looked up by name and not by position, so the column order of SELECT * does not
     * matter, but a missing column throws.
     */
    private fun __entityStatementConverter_ParticipantPassings(_stmt: SQLiteStatement): ParticipantPassings {
        val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participantId")
        val _columnIndexOfPassings: Int = getColumnIndexOrThrow(_stmt, "passings")
        val _tmpParticipantId: Long = _stmt.getLong(_columnIndexOfParticipantId)
        val _tmpPassingsText: String? = if (_stmt.isNull(_columnIndexOfPassings)) null else _stmt.getText(_columnIndexOfPassings)
        // A NULL passings column is passed to fromJson as null, and a null result throws instead
        // of yielding an empty list.
        val _tmpPassings: List<ReplayPassing> = __timingAdapter.value.fromJson<List<ReplayPassing>>(_tmpPassingsText, __passingsType)
            ?: error("Expected NON-NULL 'List<ReplayPassing>', but it was NULL.")
        return ParticipantPassings(participantId = _tmpParticipantId, passings = _tmpPassings)
    }

    override suspend fun getPassings(participantIds: Set<Long>): List<ParticipantPassings> {
        // The query gets one placeholder per id, so for example the ids {7, 9} give "...
        // participantId in (?,?)".
        val _sql: String = buildString {
            append("SELECT * FROM participant_passings WHERE participantId in (")
            participantIds.indices.joinTo(this, ",") { "?" }
            append(")")
        }
        // The first flag asks for a reader connection and the second runs the work without a
        // transaction.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binding starts at index 1 and follows the set's iteration order, so each id
                // fills one of the placeholders made from the same set.
                var _argIndex = 1
                for (_item in participantIds) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                val _result: MutableList<ParticipantPassings> = mutableListOf()
                // Each step yields one row. Ids with no stored row are simply absent, and without
                // an ORDER BY the order of the rows is not fixed.
                while (_stmt.step()) {
                    _result.add(__entityStatementConverter_ParticipantPassings(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = listOf(TimingAdapter::class)
    }
}
