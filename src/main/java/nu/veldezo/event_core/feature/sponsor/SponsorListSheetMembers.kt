package nu.veldezo.event_core.feature.sponsor

import analytics.AnalyticsEvent
import analytics.AnalyticsSender
import androidx.lifecycle.LiveData
import app.chart.AnalyticsTracker
import app.sponsor.SponsorListViewModel
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import tracking.AnalyticsParams

/** The tracker that the sponsor sheet logs its views and clicks with. */
val SponsorListViewModel.analyticsService: AnalyticsTracker
    get() = analytics

/** The sender behind the tracker. */
internal val AnalyticsTracker.tracker: AnalyticsSender
    get() = sender

/**
 * The stored sponsor categories, from the view model's own query on the sponsor_category table:
 * it runs again after every change of the table (the view model refreshes it when it starts).
 */
@Suppress("UNCHECKED_CAST")
val SponsorListViewModel.sponsors: LiveData<List<SponsorCategory>>
    get() = categoryObserver as LiveData<List<SponsorCategory>>

/**
 * Logs a tap on [sponsor], with the same event and parameters as the sheet's click callback
 * ([app.sponsor.SponsorListCallback], mode 0), which also opens the sponsor's link from the sheet.
 */
fun SponsorListViewModel.onSponsorClick(sponsor: Sponsor) {
    analytics.sender.logEvent(AnalyticsEvent("partners_click_sponsor", AnalyticsParams(sponsor.id, sponsor.name)))
}
