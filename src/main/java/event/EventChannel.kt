package event

/** A one-shot signal without data (the filter view model's refresh signal). */
typealias EventChannel = events.LiveEvent
