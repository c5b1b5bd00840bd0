/*
 * Builds one of two components for the full-screen replay fragment, chosen by kind: 0 yields a map
 * lifecycle observer, and any other value yields a passing adapter. Each invoke creates a new
 * instance from the fragment's current state. The adapter's colors therefore reflect the shared
 * view model's settings at the moment of the call.
 */
package replay.fullscreen.listeners

import app.chart.MapFragmentLifecycleObserver
import app.options.ZoomPadding
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import replay.adapter.ReplayPassingAdapter

class ReplayComponentFactory(
    private val fragment: RaceReplayFullScreenFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val zoomPadding = ZoomPadding(20)
                return MapFragmentLifecycleObserver(
                    fragment,
                    true,
                    zoomPadding,
                )
            }
            else -> {
                // viewLifecycleOwner throws when the fragment has no view, so the adapter branch
                // must be invoked while the view exists.
                val owner = fragment
                    .viewLifecycleOwner

                val participantId =
                    fragment.getViewModel().participantId

                val arguments =
                    fragment.sharedViewModel
                        .value

                val filterArgs =
                    arguments.colorSettings

                val criteria =
                    filterArgs.selectedColor

                val colorMapping =
                    filterArgs.colorMapping

                val replayViewModel = fragment.getViewModel()

                // calculateTraveledDistanceAndTime is passed as a bound reference, so the adapter
                // calls back into this same view model instance.
                val adapter =
                    ReplayPassingAdapter(
                        owner,
                        participantId,
                        criteria,
                        colorMapping,
                        replayViewModel::calculateTraveledDistanceAndTime
                    )

                return adapter
            }
        }
    }
}
