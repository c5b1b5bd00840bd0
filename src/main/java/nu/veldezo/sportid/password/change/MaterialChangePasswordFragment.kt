/*
 * Shows the Material form for changing a password and connects it to the RegistrationViewModel
 * shared with the activity. An optional color from the IdsParcel built from the arguments tints
 * the back button, title, input icons, button and loader. Both inputs copy their text into the
 * view model, and the button calls changePassword. The view model's loading and per-field error
 * values flow back into the progress bar and input errors, while the hosting activity reacts to
 * the outcome.
 */
package nu.veldezo.sportid.password.change

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import auth.IdsParcel
import auth.RegistrationViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import extensions.bindTextWatcher
import nu.veldezo.sportid.databinding.FragmentMaterialChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.lambdas.Scope
import viewbinding.createViewBindingProperty

class MaterialChangePasswordFragment : Fragment(R.layout.fragment_material_change_password),
    Scope {
    val binding by createViewBindingProperty(FragmentMaterialChangePasswordBinding::bind)
    /**
     * Scoped to the activity, so ChangePasswordActivity observes the same instance whose
     * changePassword this fragment triggers.
     */
    val viewModel: RegistrationViewModel by activityViewModel()

    /**
     * Lazy, so the arguments set by newInstance are read only when the color is first needed; with
     * no extras they are Bundle.EMPTY.
     */
    private val parcel by lazy { IdsParcel.fromBundle(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set tint color(s)
        parcel.color?.let {
            val tint = ColorStateList.valueOf(it)

            binding.backButton.imageTintList = tint
            binding.title.setTextColor(it)

            // Inputs
            binding.currentPasswordInput.compoundDrawableTintList = ColorStateList.valueOf(it)
            binding.newPasswordInput.compoundDrawableTintList = ColorStateList.valueOf(it)

            // Button
            binding.button.backgroundTintList = tint

            // Loader
            binding.progressBar.indeterminateTintList = tint
        }

        binding.backButton.setOnClickListener { requireActivity().finish() }

        // Current password
        binding.currentPasswordInput.setText(viewModel.currentPassword)
        // Reading the value from the activity-scoped view model first lets typed text survive
        // recreation of this fragment's view.
        binding.currentPasswordInput.bindTextWatcher { viewModel.currentPassword = it }

        // New password
        binding.newPasswordInput.setText(viewModel.newPassword)
        binding.newPasswordInput.bindTextWatcher { viewModel.newPassword = it }

        // Button
        binding.button.setOnClickListener { viewModel.changePassword() }

        binding.currentPasswordInput.transformationMethod = PasswordTransformationMethod()
        binding.newPasswordInput.transformationMethod = PasswordTransformationMethod()

        // Show the loader while a request is running
        viewModel.loading.observe(viewLifecycleOwner) {
            // A null loading value counts as not loading.
            binding.progressBar.isVisible = it == true
        }

        // Observe current password error
        viewModel.currentPasswordError.observe(viewLifecycleOwner) {
            // The error is a string resource id; null clears the field error.
            binding.currentPasswordInput.error = it?.let(::getString)
        }

        // Observe new password error
        viewModel.newPasswordError.observe(viewLifecycleOwner) {
            binding.newPasswordInput.error = it?.let(::getString)
        }
    }

    companion object {
        fun newInstance(extras: Bundle?) = MaterialChangePasswordFragment().apply {
            arguments = extras ?: Bundle.EMPTY
        }
    }
}
