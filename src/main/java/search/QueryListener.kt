package search

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Told when the text of a search field changes, or when the user pulls the result list to
 * refresh it: both search the current text again.
 */
fun interface QueryListener : SwipeRefreshLayout.OnRefreshListener {
    fun onQueryChanged()

    override fun onRefresh() = onQueryChanged()
}
