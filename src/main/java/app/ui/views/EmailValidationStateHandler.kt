/*
 * Reacts to a Boolean emitted for the email validation fragment by either closing its action sheet
 * or toggling the loading UI.
 */
package app.ui.views

import android.view.View
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment
import xv.OneArgFunction

/** Mode 0 closes the action sheet; any other mode shows or hides the loading state. */
class EmailValidationStateHandler(
    val fragment: EmailValidationFragment,
    i: Int,
) : OneArgFunction<Any?, Any?> {
    val mode: Int = i

    override fun invoke(o: Any?): Any? {
        // The cast runs before the mode check, so mode 0 also needs a Boolean.
        val value = o as Boolean
        when (mode) {
            0 -> {
                fragment.actionSheet.dismiss()
            }
            else -> {
                fragment.binding.loader.visibility = if (value) View.VISIBLE else View.GONE
                // INVISIBLE rather than GONE keeps the buttons' space while loading.
                fragment.binding.confirmButton.visibility = if (value) View.INVISIBLE else View.VISIBLE
                fragment.binding.resendButton.visibility = if (value) View.INVISIBLE else View.VISIBLE
            }
        }
        return Unit
    }
}
