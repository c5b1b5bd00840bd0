package app.sharing

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector whose handling of each value is [k]. */
interface j_2 : FlowCollector<Any?> {

    /** Handles one value of the collected flow. */
    suspend fun k(value: Any?)

    override suspend fun emit(value: Any?) = k(value)
}
