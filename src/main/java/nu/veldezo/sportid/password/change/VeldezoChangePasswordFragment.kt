package nu.veldezo.sportid.password.change

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import auth.IdsParcel
import auth.RegistrationViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import extensions.bindTextWatcher
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.lambdas.Scope
import viewbinding.createViewBindingProperty

/**
 * Veldezo-styled variant of the change-password form. It shares the activity's
 * RegistrationViewModel with the other variant.
 */
class VeldezoChangePasswordFragment : Fragment(R.layout.fragment_veldezo_change_password), Scope {
    val binding by createViewBindingProperty(FragmentVeldezoChangePasswordBinding::bind)
    val viewModel: RegistrationViewModel by activityViewModel()
    private val parcel by lazy { IdsParcel.fromBundle(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set branding color
        parcel.color?.let { color ->
            val colorTint = ColorStateList.valueOf(color)

            binding.backButton.imageTintList = colorTint

            binding.title.setTextColor(color)

            // Text fields
            binding.currentPasswordInput.setIconTint(color)
            // VeldezoInput is tinted through its own setIconTint rather than
            // compoundDrawableTintList.
            binding.newPasswordInput.setIconTint(color)

            // Button
            binding.button.backgroundTintList = colorTint

            // Loader
            binding.progressBar.indeterminateTintList = colorTint

            // Only direct children of the root are visited. A VeldezoInput nested inside
            // another container keeps its default error background.
            binding.root.children
                .filterIsInstance<VeldezoInput>()
                .forEach {
                    // Update the input error background color
                    it.setErrorBackgroundColor(color)
                }
        }

        binding.backButton.setOnClickListener { requireActivity().finish() }

        // Current password
        binding.currentPasswordInput.setText(viewModel.currentPassword)
        // setText goes to the wrapper, but the watcher must sit on the inner editText to see what
        // the user types.
        binding.currentPasswordInput.editText.bindTextWatcher { viewModel.currentPassword = it }

        // New password
        binding.newPasswordInput.setText(viewModel.newPassword)
        binding.newPasswordInput.editText.bindTextWatcher { viewModel.newPassword = it }

        // Button
        binding.button.setOnClickListener { viewModel.changePassword() }

        // Show the loader while a request is running
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it == true
        }

        // Observe current password error
        viewModel.currentPasswordError.observe(viewLifecycleOwner) {
            // Observers are tied to viewLifecycleOwner, so they stop once this view is destroyed
            // and never touch a stale binding.
            binding.currentPasswordInput.error = it?.let(::getString)
        }

        // Observe new password error
        viewModel.newPasswordError.observe(viewLifecycleOwner) {
            binding.newPasswordInput.error = it?.let(::getString)
        }
    }

    companion object {
        /**
         * Missing extras become Bundle.EMPTY, so arguments are never null.
         */
        fun newInstance(extras: Bundle?) = VeldezoChangePasswordFragment().apply {
            arguments = extras ?: Bundle.EMPTY
        }
    }
}
