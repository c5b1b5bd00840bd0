/*
 * Returns the activity's view model store for kind 0, its creation extras for 1, and otherwise its
 * factory.
 */
package app.chart

import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment

class ReplayViewModelLambda(private val fragment: RaceReplayFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // requireActivity throws if the fragment is detached.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
