package app.dispatch3

import android.view.View

import androidx.lifecycle.viewModelScope

import app.dialogs.showDatePicker

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import java.time.LocalDate

import kotlinx.coroutines.launch

import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment

/**
 * Handles clicks on the back button (mode 0), the save button (mode 1) and the date of birth input (other modes).
 */
class DateOfBirthClickListener(
    val fragment: SettingsEditProfileDateOfBirthFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Back button
            0 -> fragment.injectedLazy.value.navigateUp()
            // Save button
            1 -> {
                val viewModel = fragment.viewModel
                val error = viewModel.error
                // Only null counts as missing; an empty string passes this check.
                if (viewModel.dateOfBirthText.value == null) {
                    error.value = R.string.register_date_of_birth_error_required
                } else {
                    // The old error is cleared before saving, so a stale message does not stay on
                    // screen.
                    error.value = null
                    // Runs in viewModelScope, so the save is not bound to this view and is
                    // cancelled only when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.saveDateOfBirth()
                    }
                }
            }
            // Date of birth
            else -> {
                val context = fragment.requireContext()
                // The picker opens at the stored date, or at today when none is set.
                val date = fragment.viewModel.dateOfBirth.value
                // Show a date picker dialog
                context.showDatePicker(fragment, date ?: LocalDate.now())
            }
        }
    }
}
