/*
 * Opens event 14 first, so that a later launch from the weather shortcut has an event whose
 * coordinates (44.2, -76.5) select the weather paths served through StandIn. A second MainActivity
 * then starts with the shortcut extra. The test waits until the forecast bottom sheet's Compose
 * texts show the served place name, then checks the destination and the temperature. Clicking the
 * sheet's Weather Alerts text must open the alert detail sheet, which is polled until the served
 * alert appears.
 */
package nu.veldezo.event_core.feature.weather

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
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

/**
 * The app's weather shortcut, once an event is open, shows the forecast served for the event's place,
 * and its alerts button the weather alert served there.
 */
@RunWith(AppTestRunner::class)
class WeatherForecastTest {
    @Test
    fun weatherShortcutShowsTheEventsForecast() {
        StandIn.put("/api/v1/events/14", """{"id":14,"name":"Lake Run","state":"before","city":"Kingston","latitude":44.2,"longitude":-76.5}""")
        StandIn.put("/api/v1/events/14/timeline", """{"id":14}""")
        // The path embeds the event's latitude 44.2 and longitude -76.5 from the event body above,
        // so the coordinates there and in both weather paths must stay in step.
        StandIn.put("/weather/api/v1/weather/en/44.2/-76.5/current", """{"id":"w1","conditionCode":"Cloudy","daylight":true,"humidity":0.5,"name":"Kingston harbour","precipitationIntensity":0.0,"pressure":1012.0,"pressureTrend":"steady","temperature":17.0,"temperatureApparent":16.0,"temperatureDewPoint":8.0,"uvIndex":3,"visibility":10.0,"windDirection":180,"windGust":20.0,"windSpeed":12.0,"lastUpdatedTimestamp":0}""")
        StandIn.put("/weather/api/v1/weather/en/44.2/-76.5", """{"weatherAlerts":{"alerts":[{"description":"Gusts up to 90 km/h along the shore.","eventSource":"Wind warning","severity":"Severe","source":"Environment Canada","areaId":"Kingston","detailsUrl":"https://weather.example/kingston"}]}}""")

        val event = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "14")).setup().get()
        val eventHost = event.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        // Waits only for the timeline to appear, which shows the event has opened before the
        // shortcut launch.
        repeat(50) { if (eventHost.childFragmentManager.fragments.none { it is TimelineFragment }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("shortcut_extra", "shortcut_open_weather_forecast")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<WeatherForecastBottomSheet>().firstOrNull() }
        repeat(50) { if (sheet()?.view?.let { "Kingston harbour" in composeTexts(it) } != true) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        assertEquals(R.id.weather, main.navController.currentDestination?.id)
        val texts = composeTexts(sheet()!!.requireView())
        // The served temperature 17.0 is expected to show as the text "17°". A change of unit or
        // number format on the sheet breaks this check.
        assertTrue(texts.toString(), "Kingston harbour" in texts && "17°" in texts)

        // Its weather alerts button opens the alert sheet, with the alert served for the event's place.
        assertTrue(clickComposeText(sheet()!!.requireView(), "Weather Alerts"))
        val alerts = { host.childFragmentManager.fragments.filterIsInstance<WeatherAlertDetailBottomSheet>().firstOrNull()?.view?.let(::composeTexts).orEmpty() }
        repeat(50) { if ("Wind warning" !in alerts()) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertEquals(R.id.weatherAlertDetail, main.navController.currentDestination?.id)
        // The expected second text joins the alert's source and areaId with a colon and a space.
        assertTrue(alerts().toString(), "Wind warning" in alerts() && "Environment Canada: Kingston" in alerts())
    }
}
