package converters

/** The event database's JSON column converters (the same class as [timing.TimingAdapter]). */
typealias JsonConverters = timing.TimingAdapter
