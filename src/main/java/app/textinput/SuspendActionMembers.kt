package app.textinput

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.chart.CompareViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment

/** Closes the sheet on top (the compose-message sheet once its message is sent). */
internal fun NavController.dismiss() {
    popBackStack()
}

/** Closes the sheet on top (the compare-with sheet once its picks are published). */
internal fun NavController.close() {
    popBackStack()
}

/** The compare view model that the compare screens share (scoped to the compare graph). */
internal val CompareWithFragment.sharedViewModel: Lazy<CompareViewModel>
    get() = hiltNavGraphViewModels(R.id.compare_navigation)

/** The compare-with sheet's navigation, to close it. */
internal val CompareWithFragment.lazyDelegate: Lazy<NavController>
    get() = lazy { findNavController() }

/** The race's participants that the compare screens list. */
internal val CompareViewModel.participantsFlow get() = participants

/** The ids of the compared participants, whose markers the map shows. */
internal val CompareViewModel.markerState get() = selectedParticipantIds
