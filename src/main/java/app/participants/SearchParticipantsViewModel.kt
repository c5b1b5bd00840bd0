package app.participants

import androidx.compose.material.f5_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.v0_2
import app.base.LoadingViewModel
import app.eventpages.ActionHandler
import app.gps.ParticipantsRepository
import app.purchases.DelegatingObserver
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import ty.q1_2

class SearchParticipantsViewModel(
    val participantsRepository: ParticipantsRepository
) : LoadingViewModel() {

    /**
     * Holds the most recently started search; each call to search replaces it.
     */
    var searchJob: q1_2? = null
    val searchQuery = v0_2<String>()
    val participantsLiveData = u0_2<List<Participant>>()

    val participantsView: u0_2<List<Participant>> = participantsLiveData

    /**
     * Stays null until the first page arrives and is overwritten by every appended page.
     */
    var pagination: Pagination? = null

    /**
     * Because search runs in init, a new instance starts loading with an empty query at once.
     */
    init {
        // Observe the search query
        participantsLiveData.l(
            searchQuery,
            DelegatingObserver(
                ActionHandler(14, this),
                27
            )
        )

        // Initial search with an empty query
        search("", isNewSearch = true)
    }

    /**
     * Always appends to the current list and never clears it. Pagination is replaced even when the
     * page's pagination is null. Example: 20 current items plus a page of 10 gives 30.
     */
    fun appendPage(page: PagedCollection<Participant>) {
        val nextCursor = page.pagination
        pagination = nextCursor
        val newItems = page.items
        val currentList =
            participantsLiveData.d()?.toMutableList() // Create a mutable copy of current list or empty list
                ?: ArrayList()

        // Add new items to the list
        currentList.addAll(newItems)

        // Post the updated list to the LiveData
        participantsLiveData.k(currentList)

    }

    fun search(query: String, isNewSearch: Boolean) {
        // Cancel any previous job and start a new one
        searchJob?.o(null)

        searchJob = ty.a0_2.C(
            m1_2.k(this),
            null,
            null,
            f5_2(
                this,
                isNewSearch,
                query,
                null,
                4
            ),
            3
        )
    }

}
