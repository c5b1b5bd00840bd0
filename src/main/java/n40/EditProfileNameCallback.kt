package n40

import android.text.Editable
import androidx.core.view.isVisible
import functions.OneArgFunction
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment

/**
 * The name screen's callbacks; [kind] picks one:
 * - 0: the stored profile; the progress shows until it is known, and empty name fields start
 *   from it.
 * - 1, 2: the first and last name errors (string resources, or null for none).
 * - 3, 4: the first and last name as typed.
 */
class EditProfileNameCallback(
    @JvmField val fragment: SettingsEditProfileNameFragment,
    @JvmField val kind: Int,
) : OneArgFunction {

    override fun invoke(value: Any?): Any? {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val profile = value as Profile?
                binding.progress.isVisible = profile == null
                if (profile != null) {
                    val first = binding.firstNameInput.editText
                    if (first != null && first.text.isNullOrEmpty()) first.setText(profile.firstName.orEmpty())
                    val last = binding.lastNameInput.editText
                    if (last != null && last.text.isNullOrEmpty()) last.setText(profile.lastName.orEmpty())
                }
            }
            1 -> binding.firstNameInput.error = (value as Int?)?.let { fragment.getString(it) }
            2 -> binding.lastNameInput.error = (value as Int?)?.let { fragment.getString(it) }
            3 -> fragment.viewModel.firstName.update((value as Editable?)?.toString().orEmpty())
            4 -> fragment.viewModel.lastName.update((value as Editable?)?.toString().orEmpty())
            else -> throw IllegalArgumentException("No name screen callback of kind $kind")
        }
        return Unit
    }
}
