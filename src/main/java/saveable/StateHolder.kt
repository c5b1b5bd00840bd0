package saveable

/**
 * The holder of the saved states of several keyed parts of a screen (as Compose's saveable state
 * holder keeps them while a part is away), restored from the map that saving it gave: the saved
 * values of each part by its key.
 */
class StateHolder(savedStates: Map<*, *>) {

    /** The saved values of each part, by the part's key. */
    val savedStates: MutableMap<Any?, Any?> = LinkedHashMap(savedStates)
}
