package analyticsview

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.ViewModel
import app.chart.AnalyticsTracker

/**
 * A view model that only reports what a screen does: screens that show no data of their own
 * send their events through it, so the tracker lives as long as the screen's view model.
 */
class AnalyticsViewModel(val analyticsTracker: AnalyticsTracker) : ViewModel() {

    private val screensSeen = HashSet<String>()

    /** Sends [name] with [params]. */
    fun track(name: String, params: AnalyticsParams = AnalyticsParams.DEFAULT) {
        analyticsTracker.sender.send(AnalyticsEvent(name, params))
    }

    /** Reports that [screen] was shown, once per view model (a configuration change re-uses it). */
    fun trackScreen(screen: String) {
        if (screensSeen.add(screen)) track("screen_view", AnalyticsParams(title = screen))
    }
}
