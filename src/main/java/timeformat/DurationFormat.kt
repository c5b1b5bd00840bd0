package timeformat

/** Formats durations (one class for every package that names it). */
typealias DurationFormat = formatting.DurationFormatter
