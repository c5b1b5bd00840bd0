package nu.veldezo.eventapp

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The way to an event's bottom navigation tabs that a user takes. */
object EventTabs {

    /**
     * Serves event [eventId] ("Lake Tri", in the race [state], with [features]) and its race "Sprint Tri" (id
     * eventId * 10 + 1), opens the event and, once its timeline shows, picks the bottom navigation [tab].
     */
    fun open(eventId: Long, state: String, features: List<String>, tab: Int, raceFields: String = ""): Pair<MainActivity, NavHostFragment> {
        val featureList = features.joinToString(",") { "\"$it\"" }
        StandIn.put("/api/v1/events/$eventId", """{"id":$eventId,"name":"Lake Tri","state":"$state","city":"Kingston","features":[$featureList]}""")
        StandIn.put("/api/v1/events/$eventId/timeline", """{"id":$eventId}""")
        StandIn.put("/api/v1/events/$eventId/races", """[{"id":${eventId * 10 + 1},"name":"Sprint Tri","date":"2026-07-04T08:00:00Z","distance":25750.0,"state":"$state","event_id":$eventId$raceFields}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "$eventId")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        repeat(50) { if (host.childFragmentManager.fragments.none { it is TimelineFragment }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        main.binding.bottomNav.selectedItemId = tab
        return main to host
    }

    /**
     * Opens event [eventId], served by the test, and from its timeline header's live tracking button the search of
     * find participants; returns once the search lists [row].
     */
    fun searchParticipants(eventId: Long, row: String): Triple<MainActivity, NavHostFragment, SearchParticipantsFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "$eventId")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val idle = { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val timeline = { host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.binding?.timelineTopSection }
        repeat(50) { if (timeline()?.let { clickComposeText(it, "Live tracking") } != true) idle() }
        repeat(20) { idle() }
        host.childFragmentManager.fragments.filterIsInstance<FindParticipantsFragment>().single().binding.search.performClick()
        repeat(20) { idle() }
        val search = host.childFragmentManager.fragments.filterIsInstance<SearchParticipantsFragment>().single()
        repeat(50) { if (row !in composeTexts(search.binding.participantsList)) idle() }
        return Triple(main, host, search)
    }
}
