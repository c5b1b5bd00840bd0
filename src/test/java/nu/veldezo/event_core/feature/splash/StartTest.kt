package nu.veldezo.event_core.feature.splash

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.EventApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 1: the launcher starts the splash screen, which hands the launch on to MainActivity and its first screen. */
@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun launcherReachesMainActivityWithItsDeepLink() {
        assertTrue(RuntimeEnvironment.getApplication() is EventApplication)
        val link = Uri.parse("https://example.org/events/7")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setData(link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val forwarded = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        assertEquals(link, forwarded.getParcelableExtra<Uri>("extra_deep_link"))
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, forwarded).setup().get()
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        assertEquals(R.id.events_overview, main.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.fragments.any { it is EventsOverviewFragment })
    }
}
