/*
 * Routes one value from the email screen into its fragment, and kind picks the action. With kind
 * 1, a true value hides the save button and shows the loader, and false does the reverse.
 */
package app.settings.email

import android.view.View
import functions.OneArgFunction
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

// kind 0 forwards the typed email, 1 shows the loading state, any other value shows the email error
class EmailProfileHandler(
    val fragment: SettingsEditProfileEmailFragment,
    val kind: Int,
) : OneArgFunction {
    override fun invoke(p0: Any?): Any {
        when (kind) {
            // The cast to String throws if a null arrives.
            0 -> fragment.viewModel.email.update(p0 as String)
            1 -> {
                val loading = p0 as Boolean
                fragment.binding.saveButton.visibility = if (loading) View.GONE else View.VISIBLE
                fragment.binding.loader.visibility = if (loading) View.VISIBLE else View.GONE
            }
            else -> fragment.binding.email.setError(p0 as Int?)
        }
        return Unit
    }
}
