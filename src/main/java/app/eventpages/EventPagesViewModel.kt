package app.eventpages

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gps.SearchStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.Pagination

/**
 * The event search: the events found for the typed query, page by page ([pagingDataFlow]), the
 * link to the next page ([pagination]) and what the screen is told to do ([commands]). Queries
 * come in through [results]; a query typed quickly after another replaces it.
 */
class EventPagesViewModel(
    val searchStore: SearchStore,
) : ViewModel() {

    /** What the search screen is told to do once a load ends. */
    sealed interface Command {
        /** The load of [query] ended; the refresh indicator stops. */
        data class Loaded(val query: String, val count: Int) : Command

        /** The load of [query] failed with [message]. */
        data class Failed(val query: String, val message: String?) : Command
    }

    private val pages = MutableLiveData<List<Event>>(emptyList())

    /** The events found so far for the current query, all loaded pages in order. */
    val pagingDataFlow: LiveData<List<Event>> = pages

    private val commandSource = MutableLiveData<Command>()

    val commands: LiveData<Command> = commandSource

    /** The link to the next page of the current query; null when there is none. */
    var pagination: Pagination? = null

    /** The query whose events show. */
    var query: String = ""
        private set

    /** Takes the typed queries; each one starts the search again from the first page. */
    val results = QuerySink()

    inner class QuerySink {
        private var job: Job? = null

        /** Searches [text] after a short pause, cancelling the search that was waiting. */
        fun submit(text: String) {
            job?.cancel()
            job = viewModelScope.launch {
                delay(DEBOUNCE_MS)
                search(text)
            }
        }
    }

    init {
        results.submit("")
    }

    /** Loads the first page of [text]; the events found replace the ones shown. */
    suspend fun search(text: String) {
        query = text.trim()
        pagination = null
        load(query, 1, replace = true)
    }

    /** Loads the page that [next] links to and adds its events after the ones shown. */
    suspend fun loadEvents(next: String) {
        val uri = Uri.parse(next)
        val page = uri.getQueryParameter(PARAM_PAGE)?.toIntOrNull() ?: return
        val text = uri.getQueryParameter(PARAM_QUERY) ?: query
        // A link of a query that was replaced meanwhile is dropped.
        if (text != query) return
        pagination = null
        load(text, page, replace = false)
    }

    private suspend fun load(text: String, page: Int, replace: Boolean) {
        val result = searchStore.searchEvents(text, page)
        if (text != query) return
        val found = result.data
        if (found == null) {
            commandSource.value = Command.Failed(text, result.error?.toString())
            return
        }
        val shown = if (replace) found else pages.value.orEmpty() + found
        pages.value = shown
        // A full page may have a page after it; an empty one ends the list.
        pagination = if (found.isEmpty()) null else Pagination(
            Pagination.Links(next = nextLink(text, page + 1), previous = if (page > 1) nextLink(text, page - 1) else null),
        )
        commandSource.value = Command.Loaded(text, shown.size)
    }

    private fun nextLink(text: String, page: Int): String =
        Uri.Builder().path(SEARCH_PATH)
            .appendQueryParameter(PARAM_QUERY, text)
            .appendQueryParameter(PARAM_PAGE, page.toString())
            .build().toString()

    companion object {
        const val DEBOUNCE_MS = 300L
        private const val SEARCH_PATH = "events/search"
        private const val PARAM_QUERY = "query"
        private const val PARAM_PAGE = "page"
    }
}
