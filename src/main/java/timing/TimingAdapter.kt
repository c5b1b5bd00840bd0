package timing

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.data.model.ParticipantProfile
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Positions
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportSplits

/**
 * The event database's JSON type converters: every column that holds a model, or a list of
 * models, stores it as the JSON text that the app's Moshi instance writes. Provided to Room by the
 * database builder (it needs the configured Moshi), so the generated code reaches it through
 * getTypeConverter. A NULL column, or the JSON text "null", reads back as null.
 */
@ProvidedTypeConverter
class TimingAdapter(val moshi: Moshi) {

    /** The Moshi instance the JSON columns are read with (the generated row readers use this name). */
    val json: Moshi get() = moshi

    private val adapters = HashMap<Type, JsonAdapter<Any?>>()

    /** The JSON reader of the generated row readers (over the same Moshi instance). */
    val jsonParser: JsonParser by lazy { JsonParser(moshi) }

    @Suppress("UNCHECKED_CAST")
    private fun adapterFor(type: Type): JsonAdapter<Any?> = synchronized(adapters) {
        adapters.getOrPut(type) { moshi.adapter<Any?>(type) }
    }

    /** The JSON text of [value] written as [type]; null for a null value. */
    fun toJson(value: Any?, type: Type): String? = if (value == null) null else adapterFor(type).toJson(value)

    /** [text] read as [type]; null for a null text. */
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(text: String?, type: Type): T? = if (text == null) null else adapterFor(type).fromJson(text) as T?

    private fun listOf(element: Type): Type = Types.newParameterizedType(List::class.java, element)

    @TypeConverter
    fun fromZonedDateTime(value: ZonedDateTime?): String? = value?.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

    @TypeConverter
    fun toZonedDateTime(value: String?): ZonedDateTime? =
        value?.let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME) }

    @TypeConverter
    fun fromParticipant(value: Participant?): String? = toJson(value, Participant::class.java)

    @TypeConverter
    fun toParticipant(value: String?): Participant? = fromJson(value, Participant::class.java)

    @TypeConverter
    fun fromPositions(value: Positions?): String? = toJson(value, Positions::class.java)

    @TypeConverter
    fun toPositions(value: String?): Positions? = fromJson(value, Positions::class.java)

    @TypeConverter
    fun fromParticipantProfile(value: ParticipantProfile?): String? = toJson(value, ParticipantProfile::class.java)

    @TypeConverter
    fun toParticipantProfile(value: String?): ParticipantProfile? = fromJson(value, ParticipantProfile::class.java)

    @TypeConverter
    fun fromParticipantEvent(value: ParticipantEvent?): String? = toJson(value, ParticipantEvent::class.java)

    @TypeConverter
    fun toParticipantEvent(value: String?): ParticipantEvent? = fromJson(value, ParticipantEvent::class.java)

    @TypeConverter
    fun fromRace(value: Race?): String? = toJson(value, Race::class.java)

    @TypeConverter
    fun toRace(value: String?): Race? = fromJson(value, Race::class.java)

    @TypeConverter
    fun fromLastPassing(value: LastPassing?): String? = toJson(value, LastPassing::class.java)

    @TypeConverter
    fun toLastPassing(value: String?): LastPassing? = fromJson(value, LastPassing::class.java)

    @TypeConverter
    fun fromGpsPingEntity(value: GpsPingEntity?): String? = toJson(value, GpsPingEntity::class.java)

    @TypeConverter
    fun toGpsPingEntity(value: String?): GpsPingEntity? = fromJson(value, GpsPingEntity::class.java)

    @TypeConverter
    fun fromListShortcuts(value: List<ListShortcut>?): String? = toJson(value, listOf(ListShortcut::class.java))

    @TypeConverter
    fun toListShortcuts(value: String?): List<ListShortcut>? = fromJson(value, listOf(ListShortcut::class.java))

    @TypeConverter
    fun fromEventList(value: List<Event>?): String? = toJson(value, listOf(Event::class.java))

    @TypeConverter
    fun toEventList(value: String?): List<Event>? = fromJson(value, listOf(Event::class.java))

    @TypeConverter
    fun fromPoiList(value: List<Poi>?): String? = toJson(value, listOf(Poi::class.java))

    @TypeConverter
    fun toPoiList(value: String?): List<Poi>? = fromJson(value, listOf(Poi::class.java))

    @TypeConverter
    fun fromSportSplitsList(value: List<SportSplits>?): String? = toJson(value, listOf(SportSplits::class.java))

    @TypeConverter
    fun toSportSplitsList(value: String?): List<SportSplits>? = fromJson(value, listOf(SportSplits::class.java))

    @TypeConverter
    fun fromSports(value: List<Sport>?): String? = toJson(value, listOf(Sport::class.java))

    @TypeConverter
    fun toSports(value: String?): List<Sport>? = fromJson(value, listOf(Sport::class.java))

    /** The event filter's sort options, stored as a JSON list of option names. */
    fun fromSortOptions(value: List<String>?): String? = toJson(value, listOf(String::class.java))

    fun toSortOptions(value: String?): List<String>? = fromJson(value, listOf(String::class.java))

    @TypeConverter
    fun fromStringList(value: List<String>?): String? = toJson(value, listOf(String::class.java))

    @TypeConverter
    fun toStringList(value: String?): List<String>? = fromJson(value, listOf(String::class.java))
}
