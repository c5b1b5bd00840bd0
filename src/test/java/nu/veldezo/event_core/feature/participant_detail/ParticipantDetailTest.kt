/*
 * Drives one participant search through three detail sheets, one for each participant state, using
 * responses put into StandIn before any screen starts. The local open helper taps a search row,
 * polls the sheet's plain and Compose texts until an expected text shows, and returns the sheet.
 * The local close helper backs out and checks that navigation is on the search screen again, so
 * each sheet must be closed before the next row is opened. The during sheet is checked through the
 * last map recorded by CreatorImpl, and the after sheet's rankings button carries the flow on to
 * the ranking list.
 */
package nu.veldezo.event_core.feature.participant_detail

import android.view.View
import com.google.android.gms.maps.internal.CreatorImpl
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.EventTabs
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.clickComposeText
import nu.veldezo.eventapp.composeTexts
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * A found participant opens the participant detail sheet, whose page follows the race state: before the
 * race the participant's news, during it the live position and the race's course on its map, after it the result, its
 * start time and the rankings.
 */
@RunWith(AppTestRunner::class)
class ParticipantDetailTest {
    @Test
    fun eachRaceStateShowsItsPage() {
        // JSON fragment spliced into every participant object below, so all three rows belong to
        // race 561 and start at 08:00:00; the after page reads its start time and finish duration
        // from this start.
        val person = """"race_id":561,"start":"2026-05-01T08:00:00Z","race_distance":42.2"""
        // Event 56 is served with the live_tracking and rankings features, and the race below is
        // also during, so the page a sheet picks is expected to follow the participant's own state
        // field.
        StandIn.put("/api/v1/events/56", """{"id":56,"name":"River Run","state":"during","city":"Ottawa","features":["live_tracking","rankings"]}""")
        StandIn.put("/api/v1/events/56/timeline", """{"id":56}""")
        // Served empty, so no participant starts out followed.
        StandIn.put("/api/v1/events/56/participants/following", "[]")
        // Three participants with the states before, during and finished, one for each detail
        // page; a search row reads first name, last name and "(#start number)", for example
        // "(#12)" for the finished one.
        StandIn.put(
            "/api/v1/events/56/participants",
            """[{"id":1,"first_name":"Grace","last_name":"Hopper","start_number":"3",$person,"state":"before"},
               {"id":2,"first_name":"Alan","last_name":"Turing","start_number":"7",$person,"state":"during"},
               {"id":3,"first_name":"Ada","last_name":"Lovelace","start_number":"12",$person,"state":"finished"}]""",
        )
        // GeoJSON order is [longitude, latitude], and the map assertion expects latitude first, so
        // [-75.7,45.4] must come back as LatLng(45.4, -75.7).
        val course = """[[-75.7,45.4],[-75.69,45.41],[-75.68,45.42]]"""
        val route = """{"type":"FeatureCollection","features":[{"type":"Feature","properties":{},"geometry":{"type":"LineString","coordinates":$course}}]}"""
        // The race embeds the course as a FeatureCollection with one LineString, which the during
        // sheet's map is expected to draw as a single line.
        StandIn.put("/api/v1/events/56/races", """[{"id":561,"name":"Marathon","date":"2026-05-01T08:00:00Z","distance":42200.0,"state":"during","event_id":56,"route":$route}]""")
        StandIn.put("/api/v1/races/561/rankings", """[{"id":5610,"name":"Overall","race_id":561}]""")
        // Ranking 5610 of race 561 lists only the finished participant, at position 3, which is
        // the row the ranking list is polled for.
        StandIn.put("/api/v1/rankings/5610/participants", """{"data":[{"id":3,"first_name":"Ada","last_name":"Lovelace","start_number":"12",$person,"state":"finished","current_position":3}]}""")
        // Detail responses are served per participant id; the before participant's personal link
        // has the title "Training blog", the text that open waits for.
        StandIn.put("/api/v1/events/56/participants/1", """{"id":1,"first_name":"Grace","last_name":"Hopper",$person,"state":"before","personalUrl":[{"title":"Training blog","url":"http://127.0.0.1:8080/blog"}]}""")
        // current_position 4 is expected to render as "4." on the during page.
        StandIn.put("/api/v1/events/56/participants/2", """{"id":2,"first_name":"Alan","last_name":"Turing",$person,"state":"during","current_position":4}""")
        // Finish 11:02:03 minus the 08:00:00 start gives the "3:02:03" the after page is waited
        // on, and current_position 3 renders as "3.".
        StandIn.put("/api/v1/events/56/participants/3", """{"id":3,"first_name":"Ada","last_name":"Lovelace",$person,"state":"finished","finish_time":"2026-05-01T11:02:03Z","current_position":3}""")

        // Returns the activity, its nav host fragment and the search fragment, destructured in
        // that order and used for navigation checks, fragment lookups and row clicks.
        val (main, host, search) = EventTabs.searchParticipants(56, "Ada Lovelace (#12)")
        // One idle step runs pending main looper work, then sleeps 100 ms so background work has
        // time to post its results before the next check.
        val idle = { ShadowLooper.idleMainLooper(); Thread.sleep(100) }

        // Taps a row, waits until text appears among the sheet's shown or Compose texts, and
        // returns the sheet; on a timeout, the failure message lists the texts seen so far.
        fun open(row: String, text: String): ParticipantDetailBottomSheetFragment {
            assertTrue(clickComposeText(search.binding.participantsList, row))
            // Looked up afresh on every call, because the sheet joins the host's child fragments
            // only after the tap has been processed.
            val sheet = { host.childFragmentManager.fragments.filterIsInstance<ParticipantDetailBottomSheetFragment>().firstOrNull() }
            // Empty until the sheet exists and has a view, so the poll keeps idling instead of
            // failing early.
            val texts = { sheet()?.view?.let { shownTexts(it) + composeTexts(it) }.orEmpty() }
            // At most 50 idle steps, about 5 seconds of sleep; once the text is present, the
            // remaining turns do nothing.
            repeat(50) { if (text !in texts()) idle() }
            assertTrue(texts().toString(), text in texts())
            // Non-null here, because the assertion above found the text in this sheet's view.
            return sheet()!!
        }
        fun close(sheet: ParticipantDetailBottomSheetFragment) {
            // Closes the sheet the way a back press on its dialog does.
            sheet.requireDialog().onBackPressed()
            repeat(10) { idle() }
            // The sheet must have left the back stack so that the next open starts from the same
            // search list.
            assertEquals(R.id.searchParticipantsFragment, main.navController.currentDestination?.id)
        }

        // State before: the page is recognised by the personal link's title.
        val before = open("Grace Hopper (#3)", "Training blog")
        assertTrue(before.childFragmentManager.fragments.any { it is ParticipantDetailBeforeFragment })
        assertTrue("Grace Hopper" in shownTexts(before.requireView()))
        close(before)

        // State during: "4." is the served current_position 4.
        val during = open("Alan Turing (#7)", "4.")
        assertTrue(during.childFragmentManager.fragments.any { it is ParticipantDetailDuringFragment })
        // The sheet's map (on the maps host stand-in) shows the race's served course.
        repeat(30) { if (CreatorImpl.maps.last().lines.isEmpty()) idle() }
        // The one drawn line holds the three course points in served order, each flipped to
        // latitude first.
        assertEquals(listOf(LatLng(45.4, -75.7), LatLng(45.41, -75.69), LatLng(45.42, -75.68)), CreatorImpl.maps.last().lines.single().points)
        assertEquals(View.VISIBLE, during.binding.mapCard.visibility)
        close(during)

        // State finished: the page is recognised by the finish duration, 11:02:03 minus 08:00:00.
        val after = open("Ada Lovelace (#12)", "3:02:03")
        assertTrue(after.childFragmentManager.fragments.any { it is ParticipantDetailAfterFragment })
        assertTrue("3." in composeTexts(after.requireView()))
        // The after page's buttons: the race's rankings open from it.
        val page = after.childFragmentManager.fragments.filterIsInstance<ParticipantDetailAfterFragment>().single()
        // The time of day of the served start shows in the statistics start time label.
        assertTrue("Participant detail statistics start time: 08:00:00" in shownTexts(page.requireView()))
        // Rankings navigate inside the main graph, so the ranking list is looked up among the same
        // host's child fragments.
        page.binding.rankingsButton.performClick()
        repeat(20) { idle() }
        assertEquals(R.id.ranking_list, main.navController.currentDestination?.id)
        val ranking = host.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().single()
        // Waits until the row for the finished participant, served by ranking 5610, is rendered.
        repeat(30) { if (shownTexts(ranking.requireView()).none { "Lovelace" in it }) idle() }
        assertTrue(shownTexts(ranking.requireView()).toString(), shownTexts(ranking.requireView()).any { "Lovelace" in it })
    }
}
