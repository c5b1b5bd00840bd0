/*
 * Builds the country-edit binding by checking five child views in a fixed order and then casting
 * the root to LinearLayout. Before each lookup, id is set to the view about to be checked. If any
 * result is null, control falls out of the nested checks to the throw, which reports that view's
 * resource name.
 */
package app.settings.country

import android.view.View
import android.widget.LinearLayout
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileCountryBinding
import android.widget.ProgressBar
import ve.i_2

object CountryBindingFunction : (View) -> FragmentSettingsEditProfileCountryBinding {
    // Binds the layout, failing on the first missing child view
    override fun invoke(it: View): FragmentSettingsEditProfileCountryBinding {
        // The order of the checks decides which view the error names when several are absent.
        var id = R.id.back
        val back = i_2.x(R.id.back, it) as EventActionButton?
        if (back != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.content
            val content = i_2.x(com.davemorrissey.labs.subscaleview.R.id.content, it) as LinearLayout?
            if (content != null) {
                id = R.id.country
                val country = i_2.x(R.id.country, it) as EventInput?
                if (country != null) {
                    id = R.id.loader
                    val loader = i_2.x(R.id.loader, it) as ProgressBar?
                    if (loader != null) {
                        id = R.id.saveButton
                        val saveButton = i_2.x(R.id.saveButton, it) as EventButton?
                        if (saveButton != null) {
                            // The root cast throws a ClassCastException if the layout root is not
                            // a LinearLayout.
                            return FragmentSettingsEditProfileCountryBinding(
                                it as LinearLayout,
                                back,
                                content,
                                country,
                                loader,
                                saveButton
                            )
                        }
                    }
                }
            }
        }
        // Only reachable after a failed check; a binding is returned from inside the innermost
        // branch.
        val resourceName = it.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(resourceName))
    }
}
