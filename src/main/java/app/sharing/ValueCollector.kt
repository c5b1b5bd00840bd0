package app.sharing

/** A collector of a flow's values of any type: the coroutines library's FlowCollector. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
