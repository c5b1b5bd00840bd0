package maps

/** The elements drawn on a map (markers, lines, overlays), in the order they were added. */
class MapNodeRegistry {
    val nodes: MutableList<Any> = mutableListOf()
}
