package app.results.share

/**
 * The combination behind the share screen's result: the latest values of its four sources to the
 * value that the screen shows.
 */
typealias ShareResultSource = suspend (Any?, Any?, Any?, Any?) -> Any?
