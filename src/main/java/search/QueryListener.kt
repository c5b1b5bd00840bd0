package search

/** Told when the text of a search field changes. */
fun interface QueryListener {
    fun onQueryChanged()
}
