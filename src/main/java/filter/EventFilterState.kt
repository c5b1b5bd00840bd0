package filter

/** The filter of the events list (one class for every package that names it). */
typealias EventFilterState = eventfilter.EventFilterState
