/*
 * Walks from the timeline header to find participants, then to search and back again, with
 * responses for event 50 put into StandIn. Each step looks its fragment up afresh among the nav
 * host's child fragments and polls in 100 ms idle steps until the expected text is rendered,
 * because responses and list rendering arrive after the clicks return. Typing into the search
 * input narrows the Compose list. Following a participant from the detail sheet and returning to
 * find participants then checks that the followed list ends with the newly followed participant.
 */
package nu.veldezo.event_core.feature.participants

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.followButton
import nu.veldezo.event_core.feature.participant_detail.followLoading
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.clickComposeText
import nu.veldezo.eventapp.composeTexts
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * The timeline header's live tracking button opens find participants, which shows the followed participants;
 * its search lists the served participants that match a name, and one followed from her detail joins them.
 */
@RunWith(AppTestRunner::class)
class SearchParticipantsTest {
    @Test
    fun searchListsTheMatchingParticipants() {
        StandIn.put("/api/v1/events/50", """{"id":50,"name":"River Run","state":"during","city":"Ottawa","features":["live_tracking"]}""")
        StandIn.put("/api/v1/events/50/timeline", """{"id":50}""")
        // Two searchable participants in race 501; a search row reads the name plus "(#start
        // number)".
        StandIn.put("/api/v1/events/50/participants", """[{"id":5,"first_name":"Ada","last_name":"Lovelace","start_number":"12","race_id":501,"state":"during","start":"2026-05-01T08:00:00Z"},{"id":6,"first_name":"Alan","last_name":"Turing","start_number":"7","race_id":501,"state":"during","start":"2026-05-01T08:00:00Z"}]""")
        // One participant is already followed, so find participants has a row before any search.
        StandIn.put("/api/v1/events/50/participants/following", """[{"id":9,"first_name":"Grace","last_name":"Hopper","start_number":"3","race_id":501,"state":"during","start":"2026-05-01T08:00:00Z"}]""")
        // The event to open is passed as the event_id string extra.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "50")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val idle = { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        // Null until the timeline fragment and its binding exist, which the poll below treats as
        // not ready.
        val timeline = { host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.binding?.timelineTopSection }
        // Each of the 50 turns tries the click on the header's "Live tracking" Compose text and
        // idles when it does not succeed.
        repeat(50) { if (timeline()?.let { clickComposeText(it, "Live tracking") } != true) idle() }
        val find = { host.childFragmentManager.fragments.filterIsInstance<FindParticipantsFragment>().firstOrNull()?.binding }
        // The already followed participant shows on find participants without any search.
        repeat(50) { if (find()?.participantsList?.let { "Grace Hopper" in shownTexts(it) } != true) idle() }
        assertTrue("Grace Hopper" in shownTexts(find()!!.participantsList))
        find()!!.search.performClick()
        repeat(20) { idle() }
        val search = host.childFragmentManager.fragments.filterIsInstance<SearchParticipantsFragment>().single()
        // Waits for one served row, then asserts that the other is there too, so the unfiltered
        // list holds both.
        repeat(50) { if ("Alan Turing (#7)" !in composeTexts(search.binding.participantsList)) idle() }
        assertTrue(composeTexts(search.binding.participantsList).toString(), "Ada Lovelace (#12)" in composeTexts(search.binding.participantsList))

        // A lower-case part of a last name; the check below expects only the row for start number
        // 12 to remain, so matching must ignore case and accept part of a name.
        search.binding.input.setText("lovel")
        // Only texts containing "(#" are compared, which leaves out any other Compose texts in the
        // list.
        repeat(50) { if (composeTexts(search.binding.participantsList).filter { "(#" in it } != listOf("Ada Lovelace (#12)")) idle() }
        assertEquals(listOf("Ada Lovelace (#12)"), composeTexts(search.binding.participantsList).filter { "(#" in it })

        // Following her from her detail keeps her among the followed participants that find participants shows.
        assertTrue(clickComposeText(search.binding.participantsList, "Ada Lovelace (#12)"))
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<ParticipantDetailBottomSheetFragment>().firstOrNull() }
        // Waits until the sheet has a view before its binding is touched.
        repeat(50) { if (sheet()?.view == null) idle() }
        // followButton and followLoading are extensions from the participant detail package.
        sheet()!!.binding.followButton.performClick()
        // A null value also keeps this waiting; the follow request must finish, with followLoading
        // false, before the sheet is closed.
        repeat(50) { if (sheet()!!.viewModel.followLoading.value != false) idle() }
        // Closes the sheet, then pops the search screen to return to find participants.
        sheet()!!.requireDialog().onBackPressed()
        repeat(10) { idle() }
        main.navController.popBackStack()
        repeat(50) { if (find()?.participantsList?.let { "Ada Lovelace" in shownTexts(it) } != true) idle() }
        // Only texts with a space, the full names, are compared: the already followed participant
        // first, then the newly followed one.
        assertEquals(listOf("Grace Hopper", "Ada Lovelace"), shownTexts(find()!!.participantsList).filter { " " in it })
    }
}
