package app.sharing

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of the state flow [source]; screens collect it, the view model changes [source]. */
class FlowWrapper<T>(@JvmField val source: StateFlow<T>) : StateFlow<T> by source {
    override fun toString(): String = "FlowWrapper($source)"
}
