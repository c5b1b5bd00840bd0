package app.media

/** A period of a timeline, filled by Timeline.getPeriod (Media3's Timeline.Period). */
typealias PeriodHolder = androidx.media3.common.Timeline.Period
