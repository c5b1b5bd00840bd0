/*
 * Checks that participants, rankings, splits and weather data go into an in-memory Room database
 * and come back through their DAOs. The file also defines DurationText, the Moshi adapter object
 * that both database test classes register. The Moshi built with it is handed to the TimingAdapter
 * and LocalTimeAdapter type converters, so values that pass through them must survive a round
 * trip.
 */
package nu.veldezo.event_core.data.db

import android.app.Application
import androidx.room.Room
import androidx.room.util.performBlocking
import app.database.LocalTimeAdapter
import app.entity.ParticipantSplits
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dao.ParticipantDaoQuery
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.SportSplits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import patch.ParticipantPatch
import timing.TimingAdapter

/** Durations, dates and times as ISO-8601 text, as the app's Moshi writes them. */
object DurationText {
    /**
     * Duration.toString gives ISO-8601 text, for example PT21M for 21 minutes, and Duration.parse
     * reads that text back to an equal Duration.
     */
    @ToJson
    fun toJson(value: Duration): String = value.toString()

    @FromJson
    fun fromJson(value: String): Duration = Duration.parse(value)

    /**
     * LocalDate text has the form year-month-day, which LocalDate.parse accepts unchanged.
     */
    @ToJson
    fun dateToJson(value: LocalDate): String = value.toString()

    @FromJson
    fun dateFromJson(value: String): LocalDate = LocalDate.parse(value)

    /**
     * ZonedDateTime text keeps the offset and, when there is one, the region id in brackets, so
     * parse gives back an equal value. The start-time assertion below relies on this.
     */
    @ToJson
    fun timeToJson(value: ZonedDateTime): String = value.toString()

    @FromJson
    fun timeFromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDatabaseTest {

    @Test
    fun storesAndReadsParticipantsRankingsSplitsAndWeather() = runBlocking {
        val moshi = Moshi.Builder().add(DurationText).addLast(KotlinJsonAdapterFactory()).build()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EventDatabase::class.java)
            .addTypeConverter(TimingAdapter(moshi))
            .addTypeConverter(LocalTimeAdapter(moshi))
            .allowMainThreadQueries()
            .build()
        val participants = db.participantDao()
        val start = ZonedDateTime.parse("2026-05-01T09:00:00+02:00[Europe/Amsterdam]")
        participants.insert(Participant(id = 7, first_name = "Ann", last_name = "Lee", start = start, race_id = 3, start_number = "12"))
        // The test expects ParticipantPatch(7, true) to set is_following on participant 7, which
        // is what makes getFollowing return that participant.
        participants.update(ParticipantPatch(7, true))
        val following = participants.getFollowing()
        assertEquals(1, following.size)
        assertEquals("Ann", following[0].first_name)
        assertEquals(start, following[0].start)
        assertTrue(following[0].is_following)
        // observeByRaceId gives a Flow; first() takes the current emission and does not wait for
        // later changes.
        assertEquals(listOf(7L), participants.observeByRaceId(3).first().map { it.id })

        db.trackDao().insert(Ranking(id = 1, name = "Overall", raceId = 3, status = RankingStatus.OFFICIAL))
        assertEquals(RankingStatus.OFFICIAL, db.trackDao().getById(1)?.status)

        // Splits are nested: a participant holds sport groups, and each group holds named splits.
        // The assertion unwraps one of each with single().
        db.splitDao().insert(ParticipantSplits(7, listOf(SportSplits(splits = listOf(Split("5K", Duration.ofMinutes(21)))))))
        assertEquals(Duration.ofMinutes(21), db.splitDao().get(7)?.splits?.single()?.splits?.single()?.duration)
        db.splitDao().deleteAll()
        assertNull(db.splitDao().get(7))
        // After the splits are deleted, participant 7 must still be readable through
        // ParticipantDaoQuery, run with Room's performBlocking.
        assertEquals("Ann", performBlocking(db, true, false, ParticipantDaoQuery(7, participants, 3))?.first_name)
        // With no weather rows for 5, the day list is empty and current weather counts as stale
        // against the present time with a limit of 30.
        assertEquals(emptyList<Any>(), db.messageDao().getWeatherDays(5))
        assertTrue(db.messageDao().isCurrentWeatherStale(5, System.currentTimeMillis(), 30))
        db.close()
    }
}
