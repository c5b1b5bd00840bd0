package app.analytics

/** The analytics service (one class for every package that names it). */
typealias Analytics = analytics.Analytics
