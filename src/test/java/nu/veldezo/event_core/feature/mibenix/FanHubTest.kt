package nu.veldezo.event_core.feature.mibenix

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.EventTabs
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.clickComposeText
import nu.veldezo.eventapp.composeNodes
import nu.veldezo.eventapp.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The after page's fan hub button opens the participant's fan hub, which shows the participant and the
 * cheers that the stand-in holds for them; its race overview tab shows no cheers, a cheer sent from its cheer message sheet shows
 * in it, its follow button follows, and its settings button opens the hub's settings.
 */
@RunWith(AppTestRunner::class)
class FanHubTest {
    @Test
    fun afterPageOpensFanHub() {
        val person = """"race_id":701,"start":"2026-05-01T08:00:00Z","race_distance":42.2"""
        StandIn.put("/api/v1/events/70", """{"id":70,"name":"Lake Run","state":"during","city":"Ottawa","features":["live_tracking","rankings","fan_hub"]}""")
        StandIn.put("/api/v1/events/70/timeline", """{"id":70}""")
        StandIn.put("/api/v1/events/70/participants/following", "[]")
        StandIn.put("/api/v1/events/70/participants", """[{"id":3,"first_name":"Ada","last_name":"Lovelace","start_number":"12",$person,"state":"finished","mibenixEnabled":true}]""")
        StandIn.put("/api/v1/participants/3/messages", """{"data":[{"id":"6f1c2a4e-0000-4000-8000-000000000001","author":"Charles","message":"Go Ada, go!","publication_date":"2026-05-01T09:00:00Z"}]}""")
        StandIn.put("/api/v1/events/70/participants/3", """{"id":3,"first_name":"Ada","last_name":"Lovelace","start_number":"12",$person,"state":"finished","finish_time":"2026-05-01T11:02:03Z","current_position":3,"mibenixEnabled":true}""")

        val (main, host, search) = EventTabs.searchParticipants(70, "Ada Lovelace (#12)")
        val idle = { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        assertTrue(clickComposeText(search.binding.participantsList, "Ada Lovelace (#12)"))
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<ParticipantDetailBottomSheetFragment>().firstOrNull() }
        val page = { sheet()?.childFragmentManager?.fragments?.filterIsInstance<ParticipantDetailAfterFragment>()?.firstOrNull() }
        repeat(50) { if (page()?.binding?.mibenixButton?.isShown != true) idle() }
        page()!!.binding.mibenixButton.performClick()
        repeat(30) { idle() }
        assertEquals(R.id.mibenix, main.navController.currentDestination?.id)
        val hub = host.childFragmentManager.fragments.filterIsInstance<MibenixFragment>().single()
        val texts = { hub.view?.let(::composeTexts).orEmpty() }
        repeat(50) { if ("Go Ada, go!" !in texts()) idle() }
        assertTrue(texts().toString(), listOf("Ada Lovelace", "Start number 12", "Go Ada, go!", "Charles", "Send a cheer").all { it in texts() })
        // A cheer written in the cheer message sheet goes to the stand-in and shows in the hub.
        assertTrue(clickComposeText(hub.requireView(), "Send a cheer"))
        repeat(20) { idle() }
        val cheer = { composeNodes(host.childFragmentManager.fragments.filterIsInstance<ComposeMessageFragment>().single().requireView()) }
        cheer().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Well run!"))
        repeat(5) { idle() }
        // The sheet's buttons: back, then send (icons without a label), then the visibility picker.
        cheer().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }[1].config[SemanticsActions.OnClick].action!!.invoke()
        repeat(50) { if ("Well run!" !in texts()) idle() }
        assertEquals(R.id.mibenix, main.navController.currentDestination?.id)
        assertTrue(texts().toString(), "Well run!" in texts() && "Guest" in texts())
        assertTrue(clickComposeText(hub.requireView(), "Race overview"))
        repeat(10) { idle() }
        assertTrue(texts().toString(), "Go Ada, go!" !in texts())
        // Following from the hub follows on the backend; the reloaded participant shows it.
        assertTrue(clickComposeText(hub.requireView(), "Follow"))
        repeat(50) { if ("Following" !in texts()) idle() }
        assertTrue(texts().toString(), "Following" in texts())
        // Its settings button opens the fan hub's settings.
        assertTrue(clickComposeText(hub.requireView(), "Settings"))
        repeat(10) { idle() }
        assertEquals(R.id.settingsMibenixFragment, main.navController.currentDestination?.id)
    }
}
