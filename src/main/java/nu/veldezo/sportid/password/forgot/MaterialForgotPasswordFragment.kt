/*
 * Shows the Material forgot-password form. Its email field is mirrored into the activity-scoped
 * RegistrationViewModel, and its button calls resetPassword. An optional color from the IdsParcel
 * in the arguments tints the back button, title, button and loader. The view model's loading and
 * emailError values drive the progress bar and the field error.
 */
package nu.veldezo.sportid.password.forgot

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import auth.IdsParcel
import auth.RegistrationViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import extensions.bindTextWatcher
import nu.veldezo.sportid.databinding.FragmentMaterialForgotPasswordBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.lambdas.Scope
import viewbinding.createViewBindingProperty

class MaterialForgotPasswordFragment : Fragment(R.layout.fragment_material_forgot_password),
    Scope {
    val binding by createViewBindingProperty(FragmentMaterialForgotPasswordBinding::bind)
    /**
     * Scoped to the activity, so the success event from resetPassword reaches the observer in
     * ForgotPasswordActivity.
     */
    private val viewModel: RegistrationViewModel by activityViewModel()

    private val parcel by lazy { IdsParcel.fromBundle(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set tint color(s)
        parcel.color?.let {
            val tint = ColorStateList.valueOf(it)

            binding.backButton.imageTintList = tint
            binding.title.setTextColor(it)

            // Button
            binding.button.backgroundTintList = tint

            // Loader
            binding.progressBar.indeterminateTintList = tint
        }

        binding.backButton.setOnClickListener { requireActivity().finish() }

        // Email
        binding.emailInput.setText(viewModel.email)
        // The view model keeps the email, so the field refills from it when the view is recreated.
        binding.emailInput.bindTextWatcher { viewModel.email = it }
        binding.button.setOnClickListener { viewModel.resetPassword() }

        // Show the loader while a request is running
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it == true
        }

        // Observe email error
        viewModel.emailError.observe(viewLifecycleOwner) {
            // The error is a string resource id; null removes it.
            binding.emailInput.error = it?.let(::getString)
        }
    }

    companion object {
        fun newInstance(extras: Bundle?) = MaterialForgotPasswordFragment().apply {
            arguments = extras ?: Bundle.EMPTY
        }
    }
}
