/*
 * Keeps the find-participants screen state. selectedRaceId starts at -1. raceLiveData combines the
 * repository's races with that id and maps the pair through RaceSelector(7). participantsLiveData
 * is fed from changes to the same id through a DelegatingObserver wrapping ActionHandler(11).
 * appendPage merges a fetched page into the list and records its pagination, while reload starts
 * two tasks through ty.a0_2.C.
 */
package app.participants

import androidx.compose.foundation.text.selection.s0_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.u0_2
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.config.MultiActionLambda
import app.eventpages.ActionHandler
import app.gps.ParticipantsRepository
import app.gps.ProfileRepository
import app.gps.RaceRepository
import app.livedata.LiveDataCombiner
import app.purchases.DelegatingObserver
import app.races.RaceSelector
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination

class FindParticipantsViewModel(
    val raceRepository: RaceRepository,
    val participantsRepository: ParticipantsRepository,
    profileRepository: ProfileRepository,
    val sessionTimer: AnalyticsTracker
) : LoadingViewModel() {

    /**
     * Holds the pagination of the last appended page. FindParticipantsHandler checks its next link
     * to decide whether more pages exist.
     */
    var pagination: Pagination? = null

    /**
     * The -1 matches the placeholder race id, so at the start no real race is selected.
     */
    val selectedRaceId = wy.o_2.c(-1L)

    val raceLiveData = m1_2.m(
        LiveDataCombiner.combine(raceRepository.races(), m1_2.b(selectedRaceId)),
        RaceSelector(7)
    )

    init {
        m1_2.e(profileRepository.profile())
    }

    /** List of participant items to be displayed in the recycler view */
    val participantsLiveData = u0_2<List<Participant>>()

    init {
        // Observe the selected race id
        participantsLiveData.l(
            m1_2.b(selectedRaceId),
            DelegatingObserver(
                ActionHandler(11, this),
                26
            )
        )
    }

    val participants: u0_2<List<Participant>> = participantsLiveData

    fun appendPage(page: PagedCollection<Participant>, traceFunction: Boolean) {

        // Each page overwrites the stored pagination, so only the latest cursor is kept.
        val nextCursor = page.pagination
        pagination = nextCursor

        val newItems = page.items

        // When traceFunction is true, the list is set to empty before it is read back below, so
        // the page is added to that fresh value rather than to the older items.
        if (traceFunction)
            participantsLiveData.k(emptyList<Participant>())

        // Copies the current list, or starts from an empty one when it is null, before adding, so
        // the list already published is not mutated in place.
        val arrayOfParticipants =
            participantsLiveData.d()?.toMutableList() // Create a mutable copy of current list or empty list
                ?: ArrayList()

        // Add new items to the list
        arrayOfParticipants.addAll(newItems)
        // Post the updated list to the LiveData
        participantsLiveData.k(arrayOfParticipants)
    }

    fun reload() {

        ty.a0_2.C(
            m1_2.k(this),
            null,
            null,
            MultiActionLambda(this, null, 15),
            3
        )

        // The id is read once, so the second task works with the race selected at the time of the
        // call. The cast throws if the value is null or not a Long.
        val raceId = selectedRaceId.value as Long
        ty.a0_2.C(
            m1_2.k(this),
            null,
            null,
            s0_2(this, raceId, null, 11),
            3
        )
    }

}
