/*
 * Turns one kind of change-password event, picked by index at construction, into an update on the
 * Veldezo fragment. Indices 0 and 1 write typed text into the form, 2 shows either the save button
 * or its progress view, and 3 and every other index put an error on a password field. A payload of
 * the wrong type makes the cast throw.
 */
package app.passwordchange

import android.view.View

import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment

class VeldezoPasswordHandler(
    val fragment: VeldezoChangePasswordFragment,
    val index: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val value = p1 as String
                fragment.viewModel.form.update(value, "current_password")
            }

            1 -> {
                val value = p1 as String
                fragment.viewModel.form.update(value, "new_password")
            }

            2 -> {
                val loading = p1 as Boolean
                fragment.binding.saveButton.visibility = if (!loading) View.VISIBLE else View.GONE
                fragment.binding.saveButtonProgress.visibility = if (loading) View.VISIBLE else View.GONE
            }

            3 -> {
                // Unlike the Material handler, the nullable resource id goes straight to setError
                // without being turned into text first.
                val error = p1 as Int?
                fragment.binding.currentPassword.setError(error)
            }

            else -> {
                val error = p1 as Int?
                fragment.binding.newPassword.setError(error)
            }
        }
    }
}
