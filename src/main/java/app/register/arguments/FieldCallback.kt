package app.register.arguments

import android.widget.TextView
import nu.veldezo.sportid.register.MaterialRegisterFragment

/**
 * Fields of the Material registration screen. Kinds 0 to 9 show an error (a string resource, null
 * clears it) on the field it belongs to; kinds 10 to 13 store what was typed.
 */
class FieldCallback(
    @JvmField val fragment: MaterialRegisterFragment,
    @JvmField val kind: Int,
) : functions.OneArgFunction {

    override fun invoke(p1: Any?): Any? {
        val binding = fragment.binding
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> showError(binding.emailAddress, p1 as Int?)
            1, 4, 5 -> showError(binding.password, p1 as Int?)
            2, 6 -> showError(binding.firstName, p1 as Int?)
            3 -> showError(binding.lastName, p1 as Int?)
            7 -> showError(binding.phoneNumber, p1 as Int?)
            8 -> showError(binding.genderText, p1 as Int?)
            9 -> showError(binding.privacyAndTerms, p1 as Int?)
            10 -> viewModel.savedState.set(p1 as String, "first_name")
            11 -> viewModel.savedState.set(p1 as String, "last_name")
            12 -> viewModel.saveEmail(p1 as String)
            else -> viewModel.savedState.set(p1 as String, "password")
        }
        return Unit
    }

    private fun showError(view: TextView, message: Int?) {
        view.error = message?.let { fragment.getString(it) }
    }
}
