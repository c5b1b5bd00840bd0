/*
 * Routes values from the material login form or its view model to one of five actions picked by
 * the index: swapping the login button for its progress spinner, showing email or password errors,
 * and handing typed email or password text to the view model.
 */
package app.login

import androidx.core.view.isVisible
import nu.veldezo.sportid.login.MaterialLoginFragment

/**
 * Callback of the material login form, [index] selects the action
 */
class LoginFormCallback(val fragment: MaterialLoginFragment, val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as Boolean
                // The button and spinner are always shown opposite each other, so true shows only
                // the spinner.
                fragment.binding.loginButton.isVisible = !state
                fragment.binding.loginButtonProgress.isVisible = state
            }

            1 -> {
                // A null resource id clears the field error; otherwise the id is resolved to its
                // string.
                val error = value as Int?
                fragment.binding.email.error = error?.let { fragment.getString(it) }
            }

            2 -> {
                val error = value as Int?
                fragment.binding.password.error = error?.let { fragment.getString(it) }
            }

            3 -> {
                val userInput = value as String
                fragment.viewModel.saveEmail(userInput)
            }

            else -> {
                val userInput = value as String
                val loginViewModel = fragment.viewModel
                loginViewModel.inputs.update(userInput, "password")
            }
        }
    }
}
