/*
 * Tests the event database on an in-memory Room instance under Robolectric. The first test fetches
 * articles through ArticleRepository with a fake ArticleApi, the second covers GPS live-tracking
 * session rows, and the third covers ranking filter rows. Each test builds its own database with
 * database(), so no rows carry over between tests, and closes it at the end. The article test goes
 * from a network load, to an offline fallback, to a LiveData query whose value can only be read
 * after the main looper has been idled.
 */
package nu.veldezo.event_core.data.db

import android.app.Application
import android.os.Looper
import androidx.room.Room
import api.ArticleApi
import app.database.LocalTimeAdapter
import app.db.GpsLiveTrackingQuery
import app.db.GpsLiveTrackingSession
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ArticleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.ArticleRepository
import timing.TimingAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleAndTrackingSessionTest {

    /**
     * Registers DurationText so Durations, dates and times become ISO-8601 text.
     * KotlinJsonAdapterFactory is added last, so the explicit adapters win over reflection. Both
     * type converters get this Moshi. allowMainThreadQueries lets the runBlocking tests call DAO
     * methods on the test thread.
     */
    private fun database(): EventDatabase {
        val moshi = Moshi.Builder().add(DurationText).addLast(KotlinJsonAdapterFactory()).build()
        return Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EventDatabase::class.java)
            .addTypeConverter(TimingAdapter(moshi))
            .addTypeConverter(LocalTimeAdapter(moshi))
            .allowMainThreadQueries()
            .build()
    }

    /** Answers from [articles]; an id it does not hold fails as a lost connection would. */
    private class BackendArticles(val articles: Map<Long, Article>) : ArticleApi {
        /**
         * Any id that is not in the map throws IOException, so an empty map makes every load fail
         * the way an offline backend would.
         */
        override suspend fun getArticle(articleId: Long): Article = articles[articleId] ?: throw IOException("offline")
    }

    @Test
    fun articlesAreFetchedStoredAndObserved() = runBlocking {
        val db = database()
        val date = ZonedDateTime.parse("2026-05-01T09:00:00+02:00[Europe/Amsterdam]")
        val article = Article(11, "Course change", ArticleType.FEATURED, "Read on", null, date, "Map", "https://example.org/map")
        val repository = ArticleRepository(BackendArticles(mapOf(11L to article)), db.articleDao())
        assertSame(db.articleDao(), db.participantSearchDao())

        // The test expects loadArticle to fetch article 11 from the fake API and store it through
        // the DAO, so that getArticle then returns an equal article.
        val loaded = repository.loadArticle(11)
        assertTrue(loaded.isSuccess)
        assertEquals(article, repository.getArticle(11))

        // Offline: the stored article comes back with the error.
        val offline = ArticleRepository(BackendArticles(emptyMap()), db.articleDao()).loadArticle(11)
        // This second repository shares the first one's DAO but has no articles, so its result can
        // only carry data that the first load stored.
        assertFalse(offline.isSuccess)
        assertEquals(article, offline.data)

        val live = db.k().b(arrayOf("article"), androidx.compose.material.t3_2(11L, db.articleDao(), 1))
        // observeForever makes the LiveData active so that its query runs. The query runs away
        // from the main thread, so the test idles the main looper, sleeps so that work can finish,
        // and idles again so the posted value is delivered before live.value is read.
        live.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(article, live.value)
        // LiveDataMapper(17) is expected to turn the observed article into its title.
        assertEquals("Course change", mapping.LiveDataMapper(17).invoke(live.value))
        db.close()
    }

    @Test
    fun trackingSessionsFollowTheirState() = runBlocking {
        val db = database()
        val dao = db.gpsLiveTrackingDao()
        val started = ZonedDateTime.parse("2026-05-01T09:00:00+02:00")
        // Two STARTED sessions for participants 7 and 8; the second starts five minutes later. The
        // assertion expects getCurrent to return participant 8.
        dao.insert(GpsLiveTrackingSession(7, 3, 1, "timeline", GpsLiveTrackingSession.State.STARTED, started))
        dao.insert(GpsLiveTrackingSession(8, 3, 1, "distance", GpsLiveTrackingSession.State.STARTED, started.plusMinutes(5)))
        assertEquals(8L, dao.getCurrent()?.participantId)

        dao.updateState(8, GpsLiveTrackingSession.State.PAUSED)
        dao.updateLastPassing(8, 42, started.plusMinutes(20))
        // The query is called directly and must see both updates made to row 8: the state, and the
        // last passing with loop 42 and its time.
        val current = GpsLiveTrackingQuery(dao, 1).call()
        assertEquals(GpsLiveTrackingSession.State.PAUSED, current?.state)
        assertEquals(42L, current?.lastTimingLoopId)
        // The times are compared as Instants, so a stored time that comes back with a different
        // zone or offset still matches.
        assertEquals(started.plusMinutes(20).toInstant(), current?.lastPassingAt?.toInstant())

        // Once deleteAll has run, getCurrent has no row to return and gives null.
        dao.deleteAll()
        assertNull(dao.getCurrent())
        db.close()
    }

    @Test
    fun rankingFiltersAreStoredAndShownWithTheirOptions() = runBlocking {
        val db = database()
        val dao = db.rankingFilterDao()
        // Filter 5 holds its values as a map from key to text. A range is a single comma-joined
        // string, "20,40".
        dao.insert(nu.veldezo.event_core.data.model.RankingFilter(5, mapOf("gender" to "female", "age" to "20,40")))
        assertEquals("20,40", dao.get(5)?.value("age"))
        assertEquals("female", persistence.RankingFilterCallable(5, dao, 1).call().let { (it as nu.veldezo.event_core.data.model.RankingFilter).value("gender") })

        val options = listOf(
            nu.veldezo.event_core.data.model.FilterOption(key = "age", type = nu.veldezo.event_core.data.model.FilterType.RANGE_SLIDER, position = 2),
            nu.veldezo.event_core.data.model.FilterOption(key = "gender", type = nu.veldezo.event_core.data.model.FilterType.TEXT_PICKER, position = 1),
            nu.veldezo.event_core.data.model.FilterOption(key = "favourites", type = nu.veldezo.event_core.data.model.FilterType.TOGGLE, position = 3),
        )
        // ResultMapper(15) gets the options paired with the stored filter. The expected rows
        // follow each option's position (gender 1, age 2, favourites 3), not the list order.
        // Favourites has no stored value, so its value is null.
        val rows = x1.ResultMapper(15).invoke(Pair(options, dao.get(5))) as List<*>
        assertEquals(
            listOf("gender" to "female", "age" to "20,40", "favourites" to null),
            rows.map { (it as filter.FilterItem).option.key to it.value },
        )
        // After delete(5), get(5) finds no row and returns null.
        dao.delete(5)
        assertNull(dao.get(5))
        db.close()
    }
}
