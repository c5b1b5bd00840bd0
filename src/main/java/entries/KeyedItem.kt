package entries

/** An item of a list that has a stable [id]; lists key their rows by it. */
interface KeyedItem {
    val id: Any?
}
