package app.event.handler

/** Told the items of a list each time they change (null when the list is cleared). */
fun interface ItemsListener {
    fun onItems(items: List<*>?)
}
