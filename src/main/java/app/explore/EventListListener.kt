package app.explore

/** Called with the event item whose card or button was clicked. */
typealias EventListListener = (Any?) -> Any?
