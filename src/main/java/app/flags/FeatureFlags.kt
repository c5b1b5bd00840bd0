package app.flags

/** Whether the event's profile feature is on, under the package that these callers import. */
typealias FeatureFlags = ff.FeatureFlags
