package app.sharing

/**
 * A collector of a flow's values, as the app's compiled collectors (Kotlin and Java) name it:
 * the coroutines library's FlowCollector.
 */
interface FlowCollector<in T> : kotlinx.coroutines.flow.FlowCollector<T>
