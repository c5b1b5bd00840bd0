package params

/** The parameters of an analytics event about a participant (one class for every package that names it). */
typealias ParticipantParams = analytics.AnalyticsParams
