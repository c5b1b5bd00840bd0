/*
 * Returns the host activity's view model store (0), its default creation extras (1), or its
 * default view model factory (any other value), all read from the activity rather than the
 * fragment.
 */
package editprofile

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

class ViewModelSuppliers(
    val fragment: SettingsEditProfileFragment,
    val value: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (value) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
