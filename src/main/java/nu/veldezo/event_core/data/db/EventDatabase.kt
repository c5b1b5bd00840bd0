package nu.veldezo.event_core.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import app.db.GpsLiveTrackingDao
import app.cache.AnnouncementDao
import dao.AppDao
import dao.ArticleDao
import dao.CacheDao
import dao.ConfigCacheDao
import app.cache.ConfigDao
import app.cache.EventDao
import app.cache.GpsPingDao
import dao.LiveTimingDao
import dao.LogDao
import app.cache.LoopDao
import app.cache.MessageDao
import app.cache.OverlayDao
import app.cache.ParticipantDao
import dao.ParticipantSearchDao
import app.cache.PassingDao
import dao.ProfileDao
import dao.RaceDao
import app.cache.RankingDao
import app.cache.RankingFilterDao
import app.cache.RegistrationDao
import app.cache.ResultDao
import dao.ServerDao
import app.cache.SettingsDao
import app.cache.SplitDao
import app.cache.StageDao
import dao.TimetableDao
import app.cache.TimingDao
import app.cache.TrackDao
import app.cache.UserDao
import app.cache.WeatherDao

/**
 * The app's event database ("database_event.db"), built in the injection setup with the Moshi
 * based type converters ([timing.TimingAdapter], [app.database.LocalTimeAdapter]). Each access
 * object below works on its own tables; [EventDatabase_Impl] is the generated implementation.
 */
abstract class EventDatabase : RoomDatabase() {
    abstract fun announcementDao(): AnnouncementDao

    abstract fun appDao(): AppDao

    abstract fun articleDao(): ArticleDao

    abstract fun cacheDao(): CacheDao

    abstract fun configCacheDao(): ConfigCacheDao

    abstract fun configDao(): ConfigDao

    abstract fun eventDao(): EventDao

    abstract fun gpsLiveTrackingDao(): GpsLiveTrackingDao

    abstract fun gpsPingDao(): GpsPingDao

    abstract fun liveTimingDao(): LiveTimingDao

    abstract fun logDao(): LogDao

    abstract fun loopDao(): LoopDao

    abstract fun messageDao(): MessageDao

    abstract fun overlayDao(): OverlayDao

    abstract fun participantDao(): ParticipantDao

    /** The participants looked up by id or by race (table participant_search). */
    abstract fun searchedParticipantDao(): ParticipantSearchDao

    /** The article access object, under the name that the injection setup asks for it by. */
    fun participantSearchDao(): ArticleDao = articleDao()

    abstract fun passingDao(): PassingDao

    abstract fun profileDao(): ProfileDao

    abstract fun raceDao(): RaceDao

    /** The stored replay passings of the participants (participant_passings). */
    abstract fun replayDao(): dao.ReplayDao

    abstract fun rankingDao(): RankingDao

    abstract fun rankingFilterDao(): RankingFilterDao

    abstract fun registrationDao(): RegistrationDao

    abstract fun resultDao(): ResultDao

    abstract fun serverDao(): ServerDao

    abstract fun settingsDao(): SettingsDao

    abstract fun splitDao(): SplitDao

    abstract fun stageDao(): StageDao

    abstract fun timetableDao(): TimetableDao

    abstract fun timingDao(): TimingDao

    abstract fun trackDao(): TrackDao

    abstract fun userDao(): UserDao

    abstract fun weatherDao(): WeatherDao

    /** Opens the database as Room does, then makes it the app's [current] database. */
    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        opened = this
    }

    /** The invalidation tracker, as the view models reach it: live data of observed queries. */
    fun k(): za.l_2 = za.l_2(invalidationTracker)

    companion object {
        const val NAME = "database_event.db"

        @Volatile
        private var opened: EventDatabase? = null

        /**
         * The event database built last (the injection setup builds one for the app), for the
         * few holders that the setup hands no access object to; fails while none is built.
         */
        @JvmStatic
        fun current(): EventDatabase =
            opened ?: throw IllegalStateException("The event database ($NAME) has not been built yet")
    }
}
