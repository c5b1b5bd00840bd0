package groups

/**
 * A group of subscriptions: its [members] (in the order they joined) and the dispatch state they
 * share ([state], an [events.DispatchState]).
 */
class MapRenderer(@JvmField var state: Any? = null) {
    @JvmField
    val members: MutableSet<Any?> = LinkedHashSet()
}
