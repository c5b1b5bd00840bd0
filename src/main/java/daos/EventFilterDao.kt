package daos

import androidx.room.RoomDatabase
import countries.CountryCodes
import timing.TimingAdapter

/** Access to the stored event filter (table event_filter), read by its generated row readers. */
abstract class EventFilterDao(@JvmField val db: RoomDatabase) {

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The JSON column converters, as the generated row readers reach them. */
    fun converters(): TimingAdapter = converters.value

    /** The parser of stored country codes, set up on first use. */
    val countryParser: Lazy<CountryCodes> = lazy { CountryCodes }
}
