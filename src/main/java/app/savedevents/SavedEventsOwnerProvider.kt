/*
 * Supplies view-model owner parts by kind: 0 to 2 return the host activity's store, creation
 * extras and factory, so view models are shared at activity scope, and any other kind returns the
 * fragment.
 */
package app.savedevents

import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

class SavedEventsOwnerProvider(val fragment: SavedEventsFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
