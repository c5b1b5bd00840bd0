package app.compare

import app.ui.helpers.SlidingPanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies that wait and then hide or settle something, chosen by [kind]; [owner] is what
 * the body acts on and [arg] what it needs besides. [continuation] is the caller's continuation in
 * compiled form and is not used.
 *
 * Kind 9: the sponsor list's first load ([owner] is its view model).
 * Kind 11: the saved events' refresh ([owner] is their view model).
 * Kind 12: the auto-hide of a [SlidingPanel]: after [AUTO_HIDE_DELAY_MS] the panel is dismissed,
 * unless the job was cancelled by then (a new show cancels it).
 * Kind 23: the tracking map turns to the race of the current participant ([owner] is the map's
 * view model, [arg] the participant): the race is selected on the map and fetched again, and a
 * failure is published as the map's error.
 * Kind 28: the race action of the tracking screen ([owner] is its view model, [arg] the selected
 * race or its id): the race becomes the screen's race and is fetched again.
 * Kind 25: the tracking map's reload of its races ([owner] is the map's view model): the selected
 * race is fetched again (all races when none is selected), and a failure's network error goes to
 * [arg], the screen's error callback.
 */
class HideCoroutine(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, owner, null, continuation)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                // The sponsor list loads its categories once when it opens; the table's live data
                // shows them as they are stored.
                val viewModel = owner as app.sponsor.SponsorListViewModel
                viewModel.showLoading()
                viewModel.sponsorRepository.refreshSponsors()
                viewModel.hideLoading()
            }
            11 -> {
                // Pull-to-refresh of the saved events: each saved event is fetched again, and the
                // stored copies (which the list shows) are updated with it.
                val viewModel = owner as app.savedevents.SavedEventsViewModel
                viewModel.showLoading()
                viewModel.events.value.orEmpty().forEach { viewModel.eventRepository.refreshEvent(it.id) }
                viewModel.hideLoading()
            }
            12 -> {
                val panel = owner as SlidingPanel
                delay(AUTO_HIDE_DELAY_MS)
                panel.dismiss()
            }
            23 -> {
                val viewModel = owner as tracking.MapViewModel
                val participant = arg as nu.veldezo.event_core.data.model.Participant
                viewModel.changeRaceSelection(participant.raceId)
                viewModel.refresh()
            }
            28 -> {
                val viewModel = owner as tracking.TrackingViewModel
                val raceId = when (arg) {
                    is nu.veldezo.event_core.data.model.Race -> arg.id
                    else -> arg as Long
                }
                viewModel.selectedRaceId.value = raceId
                viewModel.raceRepository.fetchRaces(raceId)
            }
            25 -> {
                val viewModel = owner as tracking.MapViewModel
                val selected = viewModel.mapUiState.value.selectedRace
                val repository = viewModel.raceRepository
                val result = if (selected != null) repository.fetchRaces(selected) else repository.refreshRaces()
                if (!result.isSuccess && result.error != null) {
                    @Suppress("UNCHECKED_CAST")
                    (arg as (Any?) -> Any?).invoke(result.error)
                }
            }
            else -> throw IllegalStateException("Unknown HideCoroutine kind $kind")
        }
    }

    companion object {
        /** How long an auto-hiding panel stays shown. */
        const val AUTO_HIDE_DELAY_MS = 5000L
    }
}
