package eventlog

/** An analytics event: its name and parameters. */
typealias LoggedEvent = analytics.AnalyticsEvent
