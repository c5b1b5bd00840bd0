/*
 * Carries out one profile-screen action on a fragment for each value it receives, the action fixed
 * by kind: reload the profile, show the refresh spinner, fill the event list, navigate to an
 * event, or open it. Every branch casts the value first, so null or a wrong type throws.
 */
package app.profile

import androidx.core.view.isVisible
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import x00.safeNavigate
import zz.EventDestination

class GlobalProfileCallback(
    private val fragment: GlobalProfileFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val f = fragment
        when (kind) {
            0 -> {
                val it = value as Event
                f.viewModel.loadProfile()
            }

            1 -> {
                val it = value as Boolean
                f.binding.swipeRefresh.isRefreshing = it
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val it = value as List<Event>
                // The two views use opposite tests, so exactly one of them shows.
                f.binding.eventsRecycler.isVisible = it.isNotEmpty()
                f.eventAdapter.submitList(it)
                f.binding.emptyState.root.isVisible = it.isEmpty()
            }

            3 -> {
                val it = value as Event
                f.navController.safeNavigate(EventDestination(it.id))
            }

            else -> {
                val it = value as Event
                f.eventOpener.open(f.requireContext(), it)
            }
        }
    }
}
