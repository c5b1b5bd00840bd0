/*
 * Turns one kind of change-password event, chosen by index when the handler is built, into a view
 * model or view update. Indices 0 and 1 store typed text in the form under fixed keys. Index 2
 * swaps the save button for its progress indicator. Index 3 and any other index set or clear an
 * error on the current or new password field. Each branch casts the payload, so a payload of the
 * wrong type throws ClassCastException.
 */
package app.passwordchange

import android.view.View

import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment

class MaterialPasswordHandler(
    val fragment: MaterialChangePasswordFragment,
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
                // A null id clears the field error; a non-null id is looked up as a string
                // resource through the fragment.
                val error = p1 as Int?
                fragment.binding.currentPassword.error = error?.let { fragment.getString(it) }
            }

            else -> {
                val error = p1 as Int?
                fragment.binding.newPassword.error = error?.let { fragment.getString(it) }
            }
        }
    }
}
