package o40

import android.text.Editable
import androidx.core.view.isVisible
import functions.OneArgFunction
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment

/**
 * The password screen's callbacks; [kind] picks one:
 * - 0, 1: the current and the new password as typed.
 * - 2: the stored profile; the progress shows until it is known.
 * - 3, 4: the current and new password errors (string resources, or null for none).
 */
class EditProfilePasswordCallback(
    @JvmField val fragment: SettingsEditProfilePasswordFragment,
    @JvmField val kind: Int,
) : OneArgFunction {

    override fun invoke(value: Any?): Any? {
        val binding = fragment.binding
        when (kind) {
            0 -> fragment.viewModel.currentPassword.update((value as Editable?)?.toString().orEmpty())
            1 -> fragment.viewModel.newPassword.update((value as Editable?)?.toString().orEmpty())
            2 -> binding.progress.isVisible = value == null
            3 -> binding.oldPasswordInput.error = (value as Int?)?.let { fragment.getString(it) }
            4 -> binding.newPasswordInput.error = (value as Int?)?.let { fragment.getString(it) }
            else -> throw IllegalArgumentException("No password screen callback of kind $kind")
        }
        return Unit
    }
}
