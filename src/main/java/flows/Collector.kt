package flows

/** kotlinx.coroutines' flow collector (what a flow emits its values to). */
typealias Collector<T> = kotlinx.coroutines.flow.FlowCollector<T>
