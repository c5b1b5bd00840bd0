package app.events.search

import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import nu.veldezo.event_core.feature.settings.mibenix.onItemClick

/**
 * A screen's item callback, picked by [kind]. Kind 5: a row of the Mibenix settings was tapped
 * ([target] the [MibenixSettingsFragment]); its view model runs the row.
 */
class FragmentCallback(private val kind: Int, private val target: Any) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {
            5 -> (target as MibenixSettingsFragment).viewModel.onItemClick(item)
            else -> throw IllegalArgumentException("No item callback of kind $kind")
        }
    }
}
