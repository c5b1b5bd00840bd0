package nu.veldezo.sportid.password.forgot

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
import nu.veldezo.sportid.databinding.FragmentVeldezoForgotPasswordBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.lambdas.Scope
import viewbinding.createViewBindingProperty

/**
 * Veldezo-styled forgot-password form. It shares the activity's RegistrationViewModel with the
 * Material variant.
 */
class VeldezoForgotPasswordFragment : Fragment(R.layout.fragment_veldezo_forgot_password), Scope {
    val binding by createViewBindingProperty(FragmentVeldezoForgotPasswordBinding::bind)
    private val viewModel: RegistrationViewModel by activityViewModel()

    private val parcel by lazy { IdsParcel.fromBundle(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set branding color
        parcel.color?.let { color ->
            val colorTint = ColorStateList.valueOf(color)

            binding.backButton.imageTintList = colorTint

            binding.title.setTextColor(color)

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

        // Email
        binding.emailInput.setText(viewModel.email)
        // The watcher sits on the inner editText because the VeldezoInput wrapper only receives
        // the initial setText.
        binding.emailInput.editText.bindTextWatcher { viewModel.email = it }
        // A success reported by the view model closes the hosting activity.
        binding.button.setOnClickListener { viewModel.resetPassword() }

        // Show the loader while a request is running
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it == true
        }

        // Observe email error
        viewModel.emailError.observe(viewLifecycleOwner) {
            // Bound to viewLifecycleOwner, so updates stop once this view is destroyed.
            binding.emailInput.error = it?.let(::getString)
        }
    }

    companion object {
        fun newInstance(extras: Bundle?) = VeldezoForgotPasswordFragment().apply {
            // Missing extras become Bundle.EMPTY, so IdsParcel.fromBundle never receives null
            // here.
            arguments = extras ?: Bundle.EMPTY
        }
    }
}
