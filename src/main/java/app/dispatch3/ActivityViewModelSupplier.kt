package app.dispatch3

import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment

/**
 * Supplies the hosting activity's view model store (mode 0), its default creation extras (mode 1)
 * or its default view model factory (other modes).
 */
class ActivityViewModelSupplier(
    val fragment: SettingsEditProfileDateOfBirthFragment,
    val mode: Int
) : () -> Any {

    /**
     * requireActivity throws when the fragment is not attached. Using the activity's store shares
     * view models with the activity's other fragments.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
