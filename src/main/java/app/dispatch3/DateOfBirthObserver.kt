package app.dispatch3

import androidx.core.view.isVisible

import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment

/**
 * Applies the saving state (mode 0), the date of birth text (mode 1) or the error (other modes)
 * to the views of the date of birth screen.
 */
class DateOfBirthObserver(
    val fragment: SettingsEditProfileDateOfBirthFragment,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * The casts are unchecked: mode 0 needs a non-null Boolean, and any other type for a mode
     * throws.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Exactly one of the save button and the loader is visible at a time.
                val saving = value as Boolean
                fragment.binding.saveButton.isVisible = !saving
                fragment.binding.loader.isVisible = saving
            }
            1 -> {
                val text = value as String?
                fragment.binding.dateOfBirth.setText(text ?: "")
            }
            else -> {
                val error = value as Int?
                fragment.binding.dateOfBirth.setError(error)
            }
        }
    }
}
