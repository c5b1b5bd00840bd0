package app.search

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Told when the user submits the text of a search field. A pull to refresh submits the current
 * text again, so the listener also serves as the refresh listener of the list around it.
 */
fun interface SearchListener : SwipeRefreshLayout.OnRefreshListener {
    fun submitQuery()

    override fun onRefresh() = submitQuery()
}
