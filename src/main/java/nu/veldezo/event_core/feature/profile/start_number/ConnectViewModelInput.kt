package nu.veldezo.event_core.feature.profile.start_number

import app.connect.ConnectViewModel

// What this package's start-number screen writes on ConnectViewModel under the short name it uses.

/** The start number as typed; setting it hands the text to the view model, which connect() sends. */
internal var ConnectViewModel.startNumber: String?
    get() = enteredStartNumber
    set(value) = enterStartNumber(value)

/** The sender that the tracker's events go through. */
internal val app.chart.AnalyticsTracker.tracker: analytics.AnalyticsSender
    get() = sender
