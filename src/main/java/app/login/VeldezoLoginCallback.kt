/*
 * Routes values from the Veldezo login form or its view model to one of five actions picked by the
 * index: swapping the login button for its spinner, passing email or password error ids to the
 * inputs, and handing typed text to the view model.
 */
package app.login

import androidx.core.view.isVisible
import nu.veldezo.sportid.login.VeldezoLoginFragment

/**
 * Callback of the Veldezo login form, [index] selects the action
 */
class VeldezoLoginCallback(val fragment: VeldezoLoginFragment, val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as Boolean
                fragment.binding.loginButton.isVisible = !state
                fragment.binding.loginButtonProgress.isVisible = state
            }

            1 -> {
                // The nullable resource id goes to setError unchanged, unlike the material form,
                // which resolves it to a string first.
                val error = value as Int?
                fragment.binding.email.setError(error)
            }

            2 -> {
                val error = value as Int?
                fragment.binding.password.setError(error)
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
