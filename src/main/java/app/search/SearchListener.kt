package app.search

/** Told when the user submits the text of a search field. */
fun interface SearchListener {
    fun submitQuery()
}
