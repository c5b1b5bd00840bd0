/*
 * Opens event 12, whose timeline has one contact shortcut, taps the shortcut and checks the
 * contact sheet. The served list holds one contact with an address, phone, email and one social
 * link. The assertions expect the address to be shown as two composed lines.
 */
package nu.veldezo.event_core.feature.contact

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import nu.veldezo.eventapp.shownTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The timeline's contact shortcut opens the contact sheet, which shows the served contact once the contacts are synced. */
@RunWith(AppTestRunner::class)
class ContactTest {
    @Test
    fun contactShortcutOpensTheSyncedSheet() {
        StandIn.put("/api/v1/events/12", """{"id":12,"name":"Canal Ten","state":"before","city":"Ottawa"}""")
        StandIn.put("/api/v1/events/12/timeline", """{"id":12,"shortcuts":[{"id":2,"type":"contact","title":"Contact"}]}""")
        // The social link's title, not its url, is what the test expects on screen.
        StandIn.put(
            "/api/v1/events/12/contacts",
            """[{"id":1,"name":"Race office","address":{"street":"Bank St","house_number":"12","postal_code":"K1P","city":"Ottawa"},
                "phone":"+1 613 555 0100","email":"office@example.org","social_links":[{"title":"Canal Ten news","url":"http://127.0.0.1:8080/news"}]}]""",
        )

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "12")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val shortcuts = { host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.binding?.recyclerViewHeader }
        // The shortcut row is the timeline binding's header list. The wait ends once it holds the
        // one shortcut.
        repeat(50) { if (shortcuts()?.childCount != 1) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        shortcuts()!!.getChildAt(0).performClick()
        // A fixed 30 rounds of idling and sleeping give navigation and the contact sync time to
        // finish. Nothing ends the loop earlier.
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }

        assertEquals(R.id.contactBottomSheetFragment, main.navController.currentDestination?.id)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ContactBottomSheetFragment>().single()
        // A hidden progress bar shows the sheet has finished loading before its texts are read.
        assertFalse(sheet.binding.progressBar.isShown)
        val texts = shownTexts(sheet.requireView())
        // From the JSON: street "Bank St" and house_number "12" give "Bank St 12", and postal_code
        // "K1P" and city "Ottawa" give "K1P Ottawa".
        for (text in listOf("Race office", "Bank St 12", "K1P Ottawa", "+1 613 555 0100", "office@example.org", "Canal Ten news")) {
            assertTrue(texts.toString(), text in texts)
        }
    }

}
