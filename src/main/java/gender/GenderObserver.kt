package gender

import android.view.View
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.shared.data.model.Gender

/**
 * Shows the gender screen's state: kind 0 the saving state (the loader replaces the save
 * button), kind 1 the chosen gender, kind 2 the error (a string resource, or null for none).
 */
class GenderObserver(
    val fragment: SettingsEditProfileGenderFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val saving = value as Boolean
                binding.loader.visibility = if (saving) View.VISIBLE else View.GONE
                binding.goBtn.visibility = if (saving) View.GONE else View.VISIBLE
            }
            1 -> {
                val gender = value as Gender?
                if (gender != null) binding.goIcon.setText(gender.translatedName) else binding.goIcon.setText(null as CharSequence?)
            }
            2 -> binding.goIcon.setError(value as Int?)
            else -> throw IllegalStateException("Unknown gender observer kind $kind")
        }
    }
}
