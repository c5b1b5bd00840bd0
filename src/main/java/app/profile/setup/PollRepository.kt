package app.profile.setup

/** The poll repository: the component's binding 90, the analytics store. */
typealias PollRepository = app.gps.AnalyticsStore
