package app.profile.setup

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment

// Supplies the activity's view model store, creation extras or factory, chosen by [kind].
class ProfileSetupViewModel3(val fragment: ProfileSetupFragment, val kind: Int) : () -> Any {
    /**
     * kind 0 gives the store, 1 the extras, anything else the factory. requireActivity throws
     * IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
