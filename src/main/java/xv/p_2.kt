package xv

/** The transform of a combined flow: the latest values of all its sources to the combined value. */
typealias p_2 = suspend (Array<Any?>) -> Any?
