package nu.veldezo.event_core.feature.settings.mibenix

import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.settings.SettingsSteps
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The fan hub's settings: the settings' fan hub row opens its screen, which opens the hub for the user's own
 * participant while it races; the stand-in marks the participant, and the screen then offers to close the hub.
 */
@RunWith(AppTestRunner::class)
class MibenixSettingsTest {
    @Test
    fun openingTheHubReachesTheStandIn() {
        val ann = """{"id":711,"first_name":"Ann","last_name":"Lee","start_number":"7","race_id":701,"start":"2026-05-01T08:00:00Z","state":"during","mibenixEnabled":false}"""
        StandIn.put("/api/v1/events/71/participants", "[$ann]")
        StandIn.put("/api/v1/events/71/profile", """{"id":7101,"first_name":"Ann","last_name":"Lee","mibenix":{"enabled":false},"participant":$ann}""")
        val (main, host) = SettingsSteps.openSettings(71, listOf("profile", "fan_hub"))
        SettingsSteps.clickRow(host, "Mibenix settings")
        assertEquals(R.id.settingsMibenixFragment, main.navController.currentDestination?.id)
        val list = { host.childFragmentManager.fragments.filterIsInstance<MibenixSettingsFragment>().single().binding.list }
        val idle = { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        repeat(50) { if ("Open mibenix" !in shownTexts(list())) idle() }
        // Opening the fan hub for the user's participant (racing) reaches the stand-in; the row then offers to close it.
        list().getChildAt(0).performClick()
        repeat(50) { if ("Close mibenix" !in shownTexts(list())) idle() }
        assertTrue(shownTexts(list()).toString(), "Close mibenix" in shownTexts(list()))
        assertTrue(StandIn.get("/api/v1/events/71/participants"), "\"mibenixEnabled\": true" in StandIn.get("/api/v1/events/71/participants"))
    }
}
