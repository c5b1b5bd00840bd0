package app.participants

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import ui.FragmentDependencies

/** The participant search's view model. */
internal val SearchParticipantsFragment.participantViewModel: SearchParticipantsViewModel
    get() = viewModel

/** The navigation of the participant search, looked up on first use. */
internal val SearchParticipantsFragment.args: Lazy<NavController>
    get() = FragmentDependencies.lazyDependency(this)

/** The search text; every new value starts a search. */
internal val SearchParticipantsViewModel.query: androidx.lifecycle.v0_2
    get() = searchQuery

/** Where a tap on the participant in the search results leads: the participant's detail. */
internal fun Participant.actionUrl(): NavDirections = detailDirections()
