/*
 * Starts MainActivity for event 16, whose timeline has one general update and one featured update,
 * each with its own article. Tapping an update must open the article bottom sheet and put
 * GeneralArticleFragment or FeaturedArticleFragment inside it to match the update's type. Loading
 * is asynchronous, so each step polls: it idles the main looper, sleeps, and checks again, up to a
 * fixed number of tries.
 */
package nu.veldezo.event_core.feature.article

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import nu.veldezo.eventapp.clickComposeText
import nu.veldezo.eventapp.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** A tapped update of the timeline opens its article, general or featured, which shows the served text. */
@RunWith(AppTestRunner::class)
class ArticleTest {
    @Test
    fun tappedUpdateOpensItsArticle() {
        StandIn.put("/api/v1/events/16", """{"id":16,"name":"Harbour Swim","state":"before","city":"Halifax"}""")
        StandIn.put("/api/v1/events/16/timeline", """{"id":16,"updates":[{"type":"general","id":161,"title":"Road closures"},{"type":"featured","id":162,"title":"Swim course"}]}""")
        StandIn.put("/api/v1/articles/162", """{"id":162,"title":"Swim course","type":"featured","text":"Two laps of the harbour."}""")
        StandIn.put("/api/v1/articles/161", """{"id":161,"title":"Road closures","type":"general","text":"Main street closes at seven."}""")

        // The event_id extra is passed as the text "16" and picks the event whose timeline is
        // loaded.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "16")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val timeline = { host.childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()?.binding?.recyclerT }
        // Waits until both updates are laid out. After 50 tries of about 100 ms each, the loop
        // simply ends and the click below fails.
        repeat(50) { if (timeline()?.childCount != 2) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(clickComposeText(timeline()!!, "Road closures"))
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<ArticleBottomSheetFragment>().firstOrNull() }
        // The sheet exists before its article has loaded, so the wait is for the article text, not
        // for the fragment.
        repeat(50) { if (sheet()?.view?.let { composeTexts(it).any { t -> "Main street" in t } } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        assertEquals(R.id.articleBottomSheetFragment, main.navController.currentDestination?.id)
        val texts = composeTexts(sheet()!!.requireView())
        assertTrue(texts.toString(), texts.any { "Main street closes at seven." in it })
        assertTrue(sheet()!!.childFragmentManager.fragments.single() is GeneralArticleFragment)

        // A featured update opens the featured article screen.
        sheet()!!.requireDialog().onBackPressed()
        // Gives the dismissed sheet time to close before the timeline is tapped again.
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        assertTrue(clickComposeText(timeline()!!, "Swim course"))
        repeat(50) { if (sheet()?.view?.let { composeTexts(it).any { t -> "Two laps" in t } } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(composeTexts(sheet()!!.requireView()).toString(), "Two laps of the harbour." in composeTexts(sheet()!!.requireView()))
        // The featured update must place FeaturedArticleFragment as the sheet's only child.
        assertTrue(sheet()!!.childFragmentManager.fragments.single() is FeaturedArticleFragment)
    }
}
