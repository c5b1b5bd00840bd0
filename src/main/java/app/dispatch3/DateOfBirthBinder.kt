package app.dispatch3

import android.view.View

import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileDateOfBirthBinding

/**
 * Binds the date of birth settings layout to its view binding.
 */
object DateOfBirthBinder : (View) -> FragmentSettingsEditProfileDateOfBirthBinding {

    /**
     * The view must be the root of the date of birth layout; binding fails if expected views are
     * missing.
     */
    override fun invoke(view: View): FragmentSettingsEditProfileDateOfBirthBinding =
        FragmentSettingsEditProfileDateOfBirthBinding.bind(view)
}
