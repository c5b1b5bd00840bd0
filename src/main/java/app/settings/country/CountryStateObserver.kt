/*
 * Applies the country screen's observed values to its views, with kind choosing the source: the
 * loading flag, the selected country, or the error resource.
 */
package app.settings.country

import android.view.View
import countries.CountryItem
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment

class CountryStateObserver(
    private val fragment: SettingsEditProfileCountryFragment,
    private val kind: Int
) : (Any?) -> Unit {
    // kind 0: loading state, 1: selected country, otherwise: country error
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val loading = obj as Boolean
                // The save button and the loader are always shown in turn, never both.
                fragment.binding.saveButton.visibility = if (!loading) View.VISIBLE else View.GONE
                fragment.binding.loader.visibility = if (loading) View.VISIBLE else View.GONE
            }

            // The cast expects a CountryItem and throws for a null value.
            1 -> fragment.binding.country.setText((obj as CountryItem).name)
            else -> fragment.binding.country.setError(obj as Int?)
        }
    }
}
