/*
 * Supplies the hosting activity's view model store, creation extras or default factory depending
 * on kind, so all three come from the activity, not the fragment.
 */
package app.settings.country

import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment

class CountryStoreProvider(
    private val fragment: SettingsEditProfileCountryFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
