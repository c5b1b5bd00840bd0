/*
 * Creates and checks the SQLite schema behind EventDatabase and hands out its access objects. When
 * the file is opened, Room calls createOpenDelegate and then uses the returned delegate. The
 * delegate creates or drops every table, starts the invalidation tracker on each open, and checks
 * column names against EXPECTED_COLUMNS after migrations. Access objects are built lazily, once
 * per database instance, and each is constructed around this database. The same table names appear
 * in createAllTables, dropAllTables, createInvalidationTracker, clearAllTables and
 * EXPECTED_COLUMNS, so adding or renaming a table means making the same change in all five places.
 */
package nu.veldezo.event_core.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import app.cache.AnnouncementDao
import app.cache.AnnouncementDao_Impl
import app.cache.ConfigDao
import app.cache.ConfigDao_Impl
import app.cache.EventDao
import app.cache.EventDao_Impl
import app.db.GpsLiveTrackingDao
import app.db.GpsLiveTrackingDao_Impl
import app.cache.GpsPingDao
import app.cache.GpsPingDao_Impl
import app.cache.LoopDao
import app.cache.LoopDao_Impl
import app.cache.MessageDao
import app.cache.MessageDao_Impl
import app.cache.OverlayDao
import app.cache.OverlayDao_Impl
import app.cache.ParticipantDao
import app.cache.ParticipantDao_Impl
import app.cache.PassingDao
import app.cache.PassingDao_Impl
import app.cache.RankingDao
import app.cache.RankingDao_Impl
import app.cache.RankingFilterDao
import app.cache.RankingFilterDao_Impl
import app.cache.RegistrationDao
import app.cache.RegistrationDao_Impl
import app.cache.ResultDao
import app.cache.ResultDao_Impl
import app.cache.SettingsDao
import app.cache.SettingsDao_Impl
import app.cache.SplitDao
import app.cache.SplitDao_Impl
import app.cache.StageDao
import app.cache.StageDao_Impl
import app.cache.TimingDao
import app.cache.TimingDao_Impl
import app.cache.TrackDao
import app.cache.TrackDao_Impl
import app.cache.UserDao
import app.cache.UserDao_Impl
import app.cache.WeatherDao
import app.cache.WeatherDao_Impl
import dao.AppDao
import dao.AppDao_Impl
import dao.ArticleDao
import dao.ArticleDao_Impl
import dao.CacheDao
import dao.CacheDao_Impl
import dao.ConfigCacheDao
import dao.ConfigCacheDao_Impl
import dao.LiveTimingDao
import dao.LiveTimingDao_Impl
import dao.LogDao
import dao.LogDao_Impl
import dao.ParticipantSearchDao
import dao.ParticipantSearchDao_Impl
import dao.ProfileDao
import dao.ProfileDao_Impl
import dao.RaceDao
import dao.RaceDao_Impl
import dao.ServerDao
import dao.ServerDao_Impl
import dao.TimetableDao
import dao.TimetableDao_Impl

/**
 * The event database as Room's generator writes it: schema version 2 with the tables of every
 * access object, created from the entities and the queries that read them.
 */
class EventDatabase_Impl : EventDatabase() {
    /**
     * Each access object is built on first use through Kotlin's lazy, which synchronizes by
     * default. Concurrent first calls from several threads therefore still get one shared instance
     * per database. Passing this ties the object's queries to this database instance.
     */
    private val _announcementDao: Lazy<AnnouncementDao> = lazy { AnnouncementDao_Impl(this) }

    private val _appDao: Lazy<AppDao> = lazy { AppDao_Impl(this) }

    private val _articleDao: Lazy<ArticleDao> = lazy { ArticleDao_Impl(this) }

    private val _cacheDao: Lazy<CacheDao> = lazy { CacheDao_Impl(this) }

    private val _configCacheDao: Lazy<ConfigCacheDao> = lazy { ConfigCacheDao_Impl(this) }

    private val _configDao: Lazy<ConfigDao> = lazy { ConfigDao_Impl(this) }

    private val _eventDao: Lazy<EventDao> = lazy { EventDao_Impl(this) }

    private val _gpsLiveTrackingDao: Lazy<GpsLiveTrackingDao> = lazy { GpsLiveTrackingDao_Impl(this) }

    private val _gpsPingDao: Lazy<GpsPingDao> = lazy { GpsPingDao_Impl(this) }

    private val _liveTimingDao: Lazy<LiveTimingDao> = lazy { LiveTimingDao_Impl(this) }

    private val _logDao: Lazy<LogDao> = lazy { LogDao_Impl(this) }

    private val _loopDao: Lazy<LoopDao> = lazy { LoopDao_Impl(this) }

    private val _messageDao: Lazy<MessageDao> = lazy { MessageDao_Impl(this) }

    private val _overlayDao: Lazy<OverlayDao> = lazy { OverlayDao_Impl(this) }

    private val _participantDao: Lazy<ParticipantDao> = lazy { ParticipantDao_Impl(this) }

    /**
     * This field backs searchedParticipantDao below. Its name follows the type
     * ParticipantSearchDao, not the accessor.
     */
    private val _participantSearchDao: Lazy<ParticipantSearchDao> = lazy { ParticipantSearchDao_Impl(this) }

    private val _passingDao: Lazy<PassingDao> = lazy { PassingDao_Impl(this) }

    private val _profileDao: Lazy<ProfileDao> = lazy { ProfileDao_Impl(this) }

    private val _raceDao: Lazy<RaceDao> = lazy { RaceDao_Impl(this) }

    /**
     * This field backs replayDao and is written with its package, because ReplayDao is not among
     * the imports.
     */
    private val _replayDao: Lazy<dao.ReplayDao> = lazy { dao.ReplayDao_Impl(this) }

    private val _rankingDao: Lazy<RankingDao> = lazy { RankingDao_Impl(this) }

    private val _rankingFilterDao: Lazy<RankingFilterDao> = lazy { RankingFilterDao_Impl(this) }

    private val _registrationDao: Lazy<RegistrationDao> = lazy { RegistrationDao_Impl(this) }

    private val _resultDao: Lazy<ResultDao> = lazy { ResultDao_Impl(this) }

    private val _serverDao: Lazy<ServerDao> = lazy { ServerDao_Impl(this) }

    private val _settingsDao: Lazy<SettingsDao> = lazy { SettingsDao_Impl(this) }

    private val _splitDao: Lazy<SplitDao> = lazy { SplitDao_Impl(this) }

    private val _stageDao: Lazy<StageDao> = lazy { StageDao_Impl(this) }

    private val _timetableDao: Lazy<TimetableDao> = lazy { TimetableDao_Impl(this) }

    private val _timingDao: Lazy<TimingDao> = lazy { TimingDao_Impl(this) }

    private val _trackDao: Lazy<TrackDao> = lazy { TrackDao_Impl(this) }

    private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }

    private val _weatherDao: Lazy<WeatherDao> = lazy { WeatherDao_Impl(this) }

    /**
     * Room calls this while opening the file and then drives the delegate. It calls
     * createAllTables for a file without tables, migrations followed by onValidateSchema for an
     * older version, dropAllTables when it falls back to recreating the schema, and onOpen on
     * every open.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // The 2 is the schema version that Room compares with the file's version to choose between
        // creating, migrating and simply opening. IDENTITY_HASH is passed as both the current and
        // the legacy hash, so a stored hash equal to it is accepted either way.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, IDENTITY_HASH, IDENTITY_HASH) {
            // This runs for a file that has no tables yet. IF NOT EXISTS keeps a statement from
            // failing when a table of that name already exists; in that case the existing table
            // keeps its own columns untouched.
            override fun createAllTables(connection: SQLiteConnection) {
                // Announcement, event, registration, selfie_overlay and timing_loop share this
                // layout: one TEXT value per integer id, with the id as the only key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `text` TEXT, `image_url` TEXT, `date` TEXT, `button_text` TEXT NOT NULL, `button_url` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cache_entry` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
                // The id here is a BLOB, the same column type as messageId in message_remote_keys.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cheer_message` (`id` BLOB NOT NULL, `author` TEXT NOT NULL, `avatarUrl` TEXT, `publicationDate` TEXT, `message` TEXT NOT NULL, `visibility` TEXT NOT NULL, `reactions` TEXT NOT NULL, `participantId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `current_weather` (`id` TEXT NOT NULL, `conditionCode` TEXT NOT NULL, `daylight` INTEGER NOT NULL, `humidity` REAL NOT NULL, `name` TEXT NOT NULL, `precipitationIntensity` REAL NOT NULL, `pressure` REAL NOT NULL, `pressureTrend` TEXT NOT NULL, `temperature` REAL NOT NULL, `temperatureApparent` REAL NOT NULL, `temperatureDewPoint` REAL NOT NULL, `uvIndex` INTEGER NOT NULL, `visibility` REAL NOT NULL, `windDirection` INTEGER NOT NULL, `windGust` REAL NOT NULL, `windSpeed` REAL NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `event_filter` (`id` INTEGER NOT NULL, `query` TEXT, `sport` TEXT, `date` TEXT, `date_after` TEXT, `country` TEXT, `distance` TEXT, `state` TEXT, `radius` TEXT, `sort_by` TEXT, `sort_desc` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `events_overview` (`id` INTEGER NOT NULL, `sports` TEXT NOT NULL, `today` TEXT NOT NULL, `upcoming` TEXT NOT NULL, `finished` TEXT NOT NULL, `countries` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `favourite_events_cache` (`id` INTEGER NOT NULL, `events` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // participant_id is the whole primary key, so the table holds at most one tracking
                // session per participant.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `gps_live_tracking_session` (`participant_id` INTEGER NOT NULL, `race_id` INTEGER NOT NULL, `event_id` INTEGER, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `started_at` TEXT NOT NULL, `last_timing_loop_id` INTEGER, `last_passing_at` TEXT, `gps_enabled` INTEGER NOT NULL, PRIMARY KEY(`participant_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `gps_ping` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `participant` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL, `distanceFromStart` REAL NOT NULL, PRIMARY KEY(`id`))")
                // Passings are keyed by their own id, not by participant. One participant can
                // therefore have many rows, each with its date and TEXT value.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `live_passing` (`id` INTEGER NOT NULL, `participant_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `log_entry` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `tag` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `message_remote_keys` (`messageId` BLOB NOT NULL, `prevKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`messageId`))")
                // Every name is quoted with backticks, which is what lets a column be called
                // order, an SQL keyword. Many of the later columns are nullable, so rows can leave
                // them empty.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `participant` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `chip_code` TEXT, `start_number` TEXT, `start` TEXT NOT NULL, `ranking_start` TEXT, `finish_time` TEXT, `race_id` INTEGER NOT NULL, `race_distance` REAL NOT NULL, `current_position` INTEGER, `gender` TEXT, `state` TEXT NOT NULL, `positions` TEXT NOT NULL, `speed` REAL NOT NULL, `is_following` INTEGER NOT NULL, `is_linked_participant` INTEGER NOT NULL, `profile` TEXT, `event` TEXT, `race` TEXT, `last_passing` TEXT, `paused_at` TEXT, `order` INTEGER, `gps_enabled` INTEGER, `can_be_followed` INTEGER, `tracx_plus` INTEGER, `mibenixEnabled` INTEGER, `personalUrl` TEXT, `lastGpsPing` TEXT, PRIMARY KEY(`id`))")
                // There is one row per participant, and all of that participant's passings sit in
                // a single TEXT column. Writing a participant's passings again targets the same
                // key rather than adding rows.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `participant_passings` (`participantId` INTEGER NOT NULL, `passings` TEXT NOT NULL, PRIMARY KEY(`participantId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `participant_search` (`participantId` INTEGER NOT NULL, `participant` TEXT NOT NULL, `searchedAt` INTEGER NOT NULL, PRIMARY KEY(`participantId`))")
                // Like participant_passings, this table keeps one TEXT splits value per
                // participantId.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `participant_splits` (`participantId` INTEGER NOT NULL, `splits` TEXT NOT NULL, PRIMARY KEY(`participantId`))")
                // The key is the pair (eventId, raceId). For example, race 3 cached under event 10
                // and under event 11 gives two separate rows.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `poi_cache` (`eventId` INTEGER NOT NULL, `raceId` INTEGER NOT NULL, `pois` TEXT NOT NULL, PRIMARY KEY(`eventId`,`raceId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `participant` TEXT, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `race` (`id` INTEGER NOT NULL, `event_id` INTEGER, `state` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ranking` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `race_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `filterable` INTEGER NOT NULL, `timingType` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // ranking_id is the key, so each ranking has at most one stored set of filter
                // values.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ranking_filter` (`ranking_id` INTEGER NOT NULL, `filter_values` TEXT NOT NULL, PRIMARY KEY(`ranking_id`))")
                // The key is the pair (eventId, rankingId), so a ranking cached for two events is
                // stored twice.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `rankings_cache` (`eventId` INTEGER NOT NULL, `rankingId` INTEGER NOT NULL, `rankings` TEXT NOT NULL, PRIMARY KEY(`eventId`,`rankingId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `registration` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `result` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `participant` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `result_keys` (`id` INTEGER NOT NULL, `nextKey` TEXT, `prevKey` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `selfie_overlay` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The key is a text setting name, and its value may be NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `server_setting` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `shortcuts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT, `btn_url` TEXT, `btn_text` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `sponsor_category` (`id` INTEGER NOT NULL, `title` TEXT, `items` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `stage` (`id` INTEGER NOT NULL, `raceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `distance` REAL NOT NULL, `position` INTEGER NOT NULL, `start` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `timeline` (`id` INTEGER NOT NULL, `pagination` TEXT, `header` TEXT NOT NULL, `shortcuts` TEXT NOT NULL, `updates` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `timetable_item` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `start` TEXT, `end` TEXT, `location` TEXT, PRIMARY KEY(`id`))")
                // durationMillis is nullable, so a timing row can exist with only its loop,
                // participant and timestamp.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `timing` (`id` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, `timingLoopId` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, `durationMillis` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `timing_loop` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // This is the only table whose key is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite
                // assigns the id when none is given and never reuses the id of a deleted row, so
                // ids keep rising across refreshes.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_alerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attributionURL` TEXT, `certainty` TEXT, `countryCode` TEXT, `description` TEXT NOT NULL, `detailsUrl` TEXT NOT NULL, `eventSource` TEXT, `expireTime` TEXT, `importance` TEXT, `issuedTime` TEXT, `severity` TEXT NOT NULL, `source` TEXT NOT NULL, `urgency` TEXT, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER NOT NULL)")
                // The key is (date, selectedEventId), so the same date is stored once per selected
                // event. For example, one day cached for event 7 and for event 9 gives two rows.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_day` (`date` TEXT NOT NULL, `temperatureMax` REAL NOT NULL, `temperatureMin` REAL NOT NULL, `conditionCode` TEXT NOT NULL, `windSpeedAvg` REAL NOT NULL, `humidity` REAL NOT NULL, `precipitationChance` REAL NOT NULL, `precipitationAmount` REAL NOT NULL, `maxUvIndex` INTEGER NOT NULL, `windSpeed` REAL NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER NOT NULL, PRIMARY KEY(`date`, `selectedEventId`))")
                // The key is (dateTime, selectedEventId); dayDate is an ordinary column and is not
                // part of the key, so it does not make rows distinct.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_hourly` (`dateTime` TEXT NOT NULL, `dayDate` TEXT NOT NULL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `windSpeed` REAL NOT NULL, `precipitationAmount` REAL NOT NULL, `uvIndex` INTEGER NOT NULL, `conditionCode` TEXT NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER NOT NULL, PRIMARY KEY(`dateTime`, `selectedEventId`))")
                // This is Room's own bookkeeping table. The single row with Room's fixed id 42
                // holds the identity hash, and INSERT OR REPLACE overwrites that row instead of
                // adding another. On later opens Room reads the row back and compares it with the
                // hashes given to the delegate.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            // Room uses this when it recreates the schema instead of migrating. It drops every
            // table made in createAllTables but leaves room_master_table, whose hash row the
            // following create rewrites. IF EXISTS keeps a table that is already gone from causing
            // an error.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `announcement`")
                connection.execSQL("DROP TABLE IF EXISTS `article`")
                connection.execSQL("DROP TABLE IF EXISTS `cache_entry`")
                connection.execSQL("DROP TABLE IF EXISTS `cheer_message`")
                connection.execSQL("DROP TABLE IF EXISTS `current_weather`")
                connection.execSQL("DROP TABLE IF EXISTS `event`")
                connection.execSQL("DROP TABLE IF EXISTS `event_filter`")
                connection.execSQL("DROP TABLE IF EXISTS `events_overview`")
                connection.execSQL("DROP TABLE IF EXISTS `favourite_events_cache`")
                connection.execSQL("DROP TABLE IF EXISTS `gps_live_tracking_session`")
                connection.execSQL("DROP TABLE IF EXISTS `gps_ping`")
                connection.execSQL("DROP TABLE IF EXISTS `live_passing`")
                connection.execSQL("DROP TABLE IF EXISTS `log_entry`")
                connection.execSQL("DROP TABLE IF EXISTS `message_remote_keys`")
                connection.execSQL("DROP TABLE IF EXISTS `participant`")
                connection.execSQL("DROP TABLE IF EXISTS `participant_passings`")
                connection.execSQL("DROP TABLE IF EXISTS `participant_search`")
                connection.execSQL("DROP TABLE IF EXISTS `participant_splits`")
                connection.execSQL("DROP TABLE IF EXISTS `poi_cache`")
                connection.execSQL("DROP TABLE IF EXISTS `profile`")
                connection.execSQL("DROP TABLE IF EXISTS `race`")
                connection.execSQL("DROP TABLE IF EXISTS `ranking`")
                connection.execSQL("DROP TABLE IF EXISTS `ranking_filter`")
                connection.execSQL("DROP TABLE IF EXISTS `rankings_cache`")
                connection.execSQL("DROP TABLE IF EXISTS `registration`")
                connection.execSQL("DROP TABLE IF EXISTS `result`")
                connection.execSQL("DROP TABLE IF EXISTS `result_keys`")
                connection.execSQL("DROP TABLE IF EXISTS `selfie_overlay`")
                connection.execSQL("DROP TABLE IF EXISTS `server_setting`")
                connection.execSQL("DROP TABLE IF EXISTS `shortcuts`")
                connection.execSQL("DROP TABLE IF EXISTS `sponsor_category`")
                connection.execSQL("DROP TABLE IF EXISTS `stage`")
                connection.execSQL("DROP TABLE IF EXISTS `timeline`")
                connection.execSQL("DROP TABLE IF EXISTS `timetable_item`")
                connection.execSQL("DROP TABLE IF EXISTS `timing`")
                connection.execSQL("DROP TABLE IF EXISTS `timing_loop`")
                connection.execSQL("DROP TABLE IF EXISTS `weather_alerts`")
                connection.execSQL("DROP TABLE IF EXISTS `weather_day`")
                connection.execSQL("DROP TABLE IF EXISTS `weather_hourly`")
            }

            // A new file gets nothing beyond what createAllTables runs.
            override fun onCreate(connection: SQLiteConnection) {
            }

            // Every open starts the invalidation tracker on this connection. Writes to the watched
            // tables are then recorded, and observers of queries, such as the live data built
            // through k(), learn of changes.
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Before migrations run, this removes the triggers Room uses to keep full-text tables
            // in sync, so a migration can alter tables without those triggers firing.
            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // Nothing extra runs after migrations; identity and validation are left to Room and
            // onValidateSchema.
            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                for ((_table, _expected) in EXPECTED_COLUMNS) {
                    val _found: MutableList<String> = mutableListOf()
                    val _stmt = connection.prepare("PRAGMA table_info(`" + _table + "`)")
                    try {
                        while (_stmt.step()) {
                            // A table that does not exist yields no rows and leaves _found empty.
                            // Every expected list is non-empty, so a missing table always fails
                            // the check below.
                            _found.add(_stmt.getText(1))
                        }
                    } finally {
                        // The finally block closes the prepared statement even when step throws,
                        // so a failed check does not leave the statement open on the connection.
                        _stmt.close()
                    }
                    // containsAll ignores order. The first table that fails returns at once, and
                    // later tables are not checked. For example, a participant table without
                    // lastGpsPing makes the check stop at participant, and the message lists both
                    // the expected and the found names.
                    if (!_found.containsAll(_expected)) {
                        // Room turns a false result into an exception carrying this text, so the
                        // open fails instead of running on a schema that does not match. The table
                        // name appears twice, before and inside the parentheses.
                        return RoomOpenDelegate.ValidationResult(false, _table + "(" + _table + ").\n Expected:\n" + _expected.joinToString() + "\n Found:\n" + _found.joinToString())
                    }
                }
                // Reaching this line means every table in EXPECTED_COLUMNS had all of its expected
                // names, so no message is needed.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * The shadow-table map is empty because createAllTables makes no virtual full-text tables. The
     * view map is empty because the schema declares no views. The names that follow are the tables
     * the tracker can report as changed, so a table left out here would never notify observers of
     * queries on it.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "announcement", "article", "cache_entry", "cheer_message", "current_weather", "event", "event_filter", "events_overview", "favourite_events_cache", "gps_live_tracking_session", "gps_ping", "live_passing", "log_entry", "message_remote_keys", "participant", "participant_passings", "participant_search", "participant_splits", "poi_cache", "profile", "race", "ranking", "ranking_filter", "rankings_cache", "registration", "result", "result_keys", "selfie_overlay", "server_setting", "shortcuts", "sponsor_category", "stage", "timeline", "timetable_item", "timing", "timing_loop", "weather_alerts", "weather_day", "weather_hourly")
    }

    override fun clearAllTables() {
        // This deletes every row from the listed tables through Room's performClear and keeps the
        // tables themselves. The false argument says the schema has no foreign keys, which matches
        // createAllTables, where no table declares one.
        super.performClear(false, "announcement", "article", "cache_entry", "cheer_message", "current_weather", "event", "event_filter", "events_overview", "favourite_events_cache", "gps_live_tracking_session", "gps_ping", "live_passing", "log_entry", "message_remote_keys", "participant", "participant_passings", "participant_search", "participant_splits", "poi_cache", "profile", "race", "ranking", "ranking_filter", "rankings_cache", "registration", "result", "result_keys", "selfie_overlay", "server_setting", "shortcuts", "sponsor_category", "stage", "timeline", "timetable_item", "timing", "timing_loop", "weather_alerts", "weather_day", "weather_hourly")
    }

    /**
     * This maps each access-object interface to the converter classes its generated implementation
     * reports. Room uses the map when the database is built to check that every converter the
     * builder must supply is registered, and fails the build if one is missing.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(AnnouncementDao::class, AnnouncementDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AppDao::class, AppDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ArticleDao::class, ArticleDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CacheDao::class, CacheDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ConfigCacheDao::class, ConfigCacheDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ConfigDao::class, ConfigDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(EventDao::class, EventDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(GpsLiveTrackingDao::class, GpsLiveTrackingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(GpsPingDao::class, GpsPingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LiveTimingDao::class, LiveTimingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LogDao::class, LogDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LoopDao::class, LoopDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(OverlayDao::class, OverlayDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ParticipantDao::class, ParticipantDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ParticipantSearchDao::class, ParticipantSearchDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PassingDao::class, PassingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProfileDao::class, ProfileDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RaceDao::class, RaceDao_Impl.getRequiredConverters())
        // The replay entry uses the package-qualified names, like the field and accessor for
        // replayDao.
        _typeConvertersMap.put(dao.ReplayDao::class, dao.ReplayDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RankingDao::class, RankingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RankingFilterDao::class, RankingFilterDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RegistrationDao::class, RegistrationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ResultDao::class, ResultDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ServerDao::class, ServerDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SettingsDao::class, SettingsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SplitDao::class, SplitDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(StageDao::class, StageDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TimetableDao::class, TimetableDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TimingDao::class, TimingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TrackDao::class, TrackDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WeatherDao::class, WeatherDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No AutoMigrationSpec class is required, so the builder does not need one supplied.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * This returns no automatic migrations. Moving an older file to version 2 therefore depends
     * only on what is set on the builder.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each accessor reads its lazy field. The first call builds the access object, and every later
     * call on the same database returns that same object.
     */
    override fun announcementDao(): AnnouncementDao = _announcementDao.value

    override fun appDao(): AppDao = _appDao.value

    override fun articleDao(): ArticleDao = _articleDao.value

    override fun cacheDao(): CacheDao = _cacheDao.value

    override fun configCacheDao(): ConfigCacheDao = _configCacheDao.value

    override fun configDao(): ConfigDao = _configDao.value

    override fun eventDao(): EventDao = _eventDao.value

    override fun gpsLiveTrackingDao(): GpsLiveTrackingDao = _gpsLiveTrackingDao.value

    override fun gpsPingDao(): GpsPingDao = _gpsPingDao.value

    override fun liveTimingDao(): LiveTimingDao = _liveTimingDao.value

    override fun logDao(): LogDao = _logDao.value

    override fun loopDao(): LoopDao = _loopDao.value

    override fun messageDao(): MessageDao = _messageDao.value

    override fun overlayDao(): OverlayDao = _overlayDao.value

    override fun participantDao(): ParticipantDao = _participantDao.value

    /**
     * searchedParticipantDao is backed by the ParticipantSearchDao implementation. The base
     * class's participantSearchDao is not overridden here, so it keeps returning articleDao.
     */
    override fun searchedParticipantDao(): ParticipantSearchDao = _participantSearchDao.value

    override fun passingDao(): PassingDao = _passingDao.value

    override fun profileDao(): ProfileDao = _profileDao.value

    override fun raceDao(): RaceDao = _raceDao.value

    override fun replayDao(): dao.ReplayDao = _replayDao.value

    override fun rankingDao(): RankingDao = _rankingDao.value

    override fun rankingFilterDao(): RankingFilterDao = _rankingFilterDao.value

    override fun registrationDao(): RegistrationDao = _registrationDao.value

    override fun resultDao(): ResultDao = _resultDao.value

    override fun serverDao(): ServerDao = _serverDao.value

    override fun settingsDao(): SettingsDao = _settingsDao.value

    override fun splitDao(): SplitDao = _splitDao.value

    override fun stageDao(): StageDao = _stageDao.value

    override fun timetableDao(): TimetableDao = _timetableDao.value

    override fun timingDao(): TimingDao = _timingDao.value

    override fun trackDao(): TrackDao = _trackDao.value

    override fun userDao(): UserDao = _userDao.value

    override fun weatherDao(): WeatherDao = _weatherDao.value

    /**
     * Both values in this companion are private to this class, so the schema checks cannot be
     * reached from outside.
     */
    private companion object {
        /**
         * createAllTables writes this value into room_master_table, and it is also passed to the
         * delegate as both the current and the legacy hash. Room compares it with the stored value
         * on each open. EXPECTED_COLUMNS below must name columns that the CREATE statements above
         * actually make; otherwise every migration would end in a failed validation.
         */
        const val IDENTITY_HASH: String = "275d7401f89a6e5ea17e4ca78f52b31a"

        /** The columns that each table must have for the schema to be valid. */
        val EXPECTED_COLUMNS: Map<String, List<String>> = mapOf(
            "announcement" to listOf("id", "value"),
            "article" to listOf("id", "title", "type", "text", "image_url", "date", "button_text", "button_url"),
            "cache_entry" to listOf("key", "value", "updatedAt"),
            "cheer_message" to listOf("id", "author", "avatarUrl", "publicationDate", "message", "visibility", "reactions", "participantId"),
            "current_weather" to listOf("id", "conditionCode", "daylight", "humidity", "name", "precipitationIntensity", "pressure", "pressureTrend", "temperature", "temperatureApparent", "temperatureDewPoint", "uvIndex", "visibility", "windDirection", "windGust", "windSpeed", "lastUpdatedTimestamp", "selectedEventId"),
            "event" to listOf("id", "value"),
            "event_filter" to listOf("id", "query", "sport", "date", "date_after", "country", "distance", "state", "radius", "sort_by", "sort_desc"),
            "events_overview" to listOf("id", "sports", "today", "upcoming", "finished", "countries"),
            "favourite_events_cache" to listOf("id", "events"),
            "gps_live_tracking_session" to listOf("participant_id", "race_id", "event_id", "type", "state", "started_at", "last_timing_loop_id", "last_passing_at", "gps_enabled"),
            "gps_ping" to listOf("id", "userId", "participant", "latitude", "longitude", "speed", "timestamp", "distanceFromStart"),
            "live_passing" to listOf("id", "participant_id", "date", "value"),
            "log_entry" to listOf("id", "timestamp", "tag", "message"),
            "message_remote_keys" to listOf("messageId", "prevKey", "nextKey"),
            "participant" to listOf("id", "first_name", "last_name", "chip_code", "start_number", "start", "ranking_start", "finish_time", "race_id", "race_distance", "current_position", "gender", "state", "positions", "speed", "is_following", "is_linked_participant", "profile", "event", "race", "last_passing", "paused_at", "order", "gps_enabled", "can_be_followed", "tracx_plus", "mibenixEnabled", "personalUrl", "lastGpsPing"),
            "participant_passings" to listOf("participantId", "passings"),
            "participant_search" to listOf("participantId", "participant", "searchedAt"),
            "participant_splits" to listOf("participantId", "splits"),
            "poi_cache" to listOf("eventId", "raceId", "pois"),
            "profile" to listOf("id", "participant", "value"),
            "race" to listOf("id", "event_id", "state", "value"),
            "ranking" to listOf("id", "name", "race_id", "status", "filterable", "timingType"),
            "ranking_filter" to listOf("ranking_id", "filter_values"),
            "rankings_cache" to listOf("eventId", "rankingId", "rankings"),
            "registration" to listOf("id", "value"),
            "result" to listOf("id", "eventId", "position", "participant"),
            "result_keys" to listOf("id", "nextKey", "prevKey"),
            "selfie_overlay" to listOf("id", "value"),
            "server_setting" to listOf("key", "value"),
            "shortcuts" to listOf("id", "name", "subtitle", "description", "btn_url", "btn_text"),
            "sponsor_category" to listOf("id", "title", "items", "description"),
            "stage" to listOf("id", "raceId", "name", "distance", "position", "start"),
            "timeline" to listOf("id", "pagination", "header", "shortcuts", "updates"),
            "timetable_item" to listOf("id", "title", "description", "start", "end", "location"),
            "timing" to listOf("id", "participantId", "timingLoopId", "timestamp", "durationMillis"),
            "timing_loop" to listOf("id", "value"),
            "weather_alerts" to listOf("id", "attributionURL", "certainty", "countryCode", "description", "detailsUrl", "eventSource", "expireTime", "importance", "issuedTime", "severity", "source", "urgency", "lastUpdatedTimestamp", "selectedEventId"),
            "weather_day" to listOf("date", "temperatureMax", "temperatureMin", "conditionCode", "windSpeedAvg", "humidity", "precipitationChance", "precipitationAmount", "maxUvIndex", "windSpeed", "lastUpdatedTimestamp", "selectedEventId"),
            "weather_hourly" to listOf("dateTime", "dayDate", "temperature", "humidity", "windSpeed", "precipitationAmount", "uvIndex", "conditionCode", "lastUpdatedTimestamp", "selectedEventId"),
        )
    }
}
