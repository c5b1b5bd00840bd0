package entries

/** An entry of a state's history that a transition runs towards, identified by [key]. */
interface StateEntry {
    val key: Any?
}
