package app.chart

/** The flow upstream of an operator (what the operator collects). */
typealias UpstreamFlow = kotlinx.coroutines.flow.Flow<*>
