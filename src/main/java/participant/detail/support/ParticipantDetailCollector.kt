/*
 * Handles the values of one flow collected by the participant detail fragment, and the
 * constructor's mode chooses how each value is treated. In mode 0 each value must be a
 * TrackingData. It is handed to a task launched in the view model's scope, and then the fragment's
 * participant is selected on the map. In every other mode each value is a nullable Race. Its
 * route, if it has one, is drawn into the fragment's map, and the map card is shown or hidden to
 * match.
 */
package participant.detail.support

import android.view.View

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import maproute.MapRouteDrawer

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

import app.tracking.TrackingData
import trackingtasks.TrackingDataTask

class ParticipantDetailCollector(val fragment: ParticipantDetailBottomSheetFragment, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value is cast without a check, so a collector built with the wrong mode for its flow
        // throws ClassCastException on the first emission.
        when (mode) {
            0 -> {
                val trackingData = value as TrackingData
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                // The task runs in the view model's scope, not the collector's. It can therefore
                // still be running after this emit returns, and it keeps running until the view
                // model is cleared.
                viewModel.viewModelScope.launch(block = TrackingDataTask(trackingData, viewModel, context, null, 20))

                val participantViewModel = fragment.viewModel
                val participantId = fragment.args.participantId
                // The navigation argument uses -1 to mean no participant, which is mapped to null
                // here so that nothing is selected on the map.
                participantViewModel.mapViewModel.selectParticipant(if (participantId != -1L) participantId else null)
            }
            else -> {
                val race = value as Race?
                if (race != null) {
                    if (race.route().isNotEmpty()) {
                        val context = fragment.requireContext()
                        MapRouteDrawer.draw(
                            context,
                            fragment.map,
                            race.course,
                            race.route(),
                            fragment.binding.mapCard,
                            ParticipantDetailCallback(fragment, 3),
                            976
                        )
                    }

                    // The overlay is hidden for any non-null race, whether or not a route was
                    // drawn. A null race leaves the overlay and the card unchanged.
                    fragment.binding.mapLoadingOverlay.visibility = View.GONE
                    fragment.binding.mapCard.visibility = if (race.route().isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
