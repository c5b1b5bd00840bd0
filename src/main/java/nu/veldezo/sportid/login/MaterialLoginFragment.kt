/*
 * Material login form. The email and password fields write every edit into the activity-scoped
 * RegistrationViewModel. Sign in and forgot password call the view model. The view model's
 * emailError and passwordError resource ids are shown as field errors, and its loading value
 * switches between a progress bar and the action buttons. The close button finishes the activity
 * directly instead of going through the view model.
 */
package nu.veldezo.sportid.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.lambdas.Scope
import auth.RegistrationViewModel
import ui.viewBinding
import extensions.afterTextChanged
import nu.veldezo.sportid.databinding.FragmentMaterialLoginBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MaterialLoginFragment : Fragment(R.layout.fragment_material_login), Scope {

    val binding by viewBinding(FragmentMaterialLoginBinding::bind)
    val viewModel: RegistrationViewModel by activityViewModel()
    /**
     * Read lazily from arguments, which newInstance fills with the activity extras.
     */
    private val options by lazy { navArgs<MaterialLoginFragmentArgs>().value.options }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply tintColor where necessary
        options.accentColor?.let { tint ->
            val tintList = ColorStateList.valueOf(tint)
            // The first matching state wins. A pressed view gets the tint with alpha 130 of 255,
            // about half opaque, and any other state (-state_pressed) gets the full tint.
            val stateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_pressed),
                ),
                intArrayOf(
                    ColorUtils.setAlphaComponent(tint, 130),
                    tint
                )
            )

            // Icons
            binding.close.imageTintList = tintList
            binding.newAccount.setTextColor(tint)
            binding.password.setCompoundDrawableTintList(tintList)
            binding.signIn.backgroundTintList = tintList
            binding.forgotPassword.setTextColor(stateList)
            binding.progress.indeterminateTintList = tintList
        }

        // Handle close button being clicked
        binding.close.setOnClickListener {
            // Finishes the host straight away, without telling the view model.
            requireActivity().finish()
        }

        // Handle edit text changes
        binding.email.setText(viewModel.email)
        // Every edit replaces viewModel.email with the field's full current text.
        binding.email.afterTextChanged { viewModel.email = it.toString() }
        binding.password.setText(viewModel.password)
        binding.password.afterTextChanged { viewModel.password = it.toString() }

        // Handle sign in button being clicked
        binding.signIn.setOnClickListener {
            viewModel.login()
        }

        // Handle forgot password being clicked
        binding.forgotPassword.setOnClickListener {
            viewModel.forgotPassword()
        }

        // Start with the password hidden
        binding.password.transformationMethod = PasswordTransformationMethod()

        // Handle errors being set
        viewModel.emailError.observe(viewLifecycleOwner) { error ->
            if (error == null) {
                binding.email.error = null
            } else {
                binding.email.error = getString(error)
            }
        }

        viewModel.passwordError.observe(viewLifecycleOwner) { error ->
            if (error == null) {
                binding.password.error = null
            } else {
                binding.password.error = getString(error)
            }
        }

        // handle loading event
        viewModel.loading.observe(viewLifecycleOwner) {
            // The emitted value decides whether the loading state is shown or the controls return.
            val loading = it == true
            binding.progress.isVisible = loading
            binding.signIn.isVisible = !loading
            binding.forgotPassword.isVisible = !loading
            binding.newAccount.isVisible = !loading
        }
    }

    companion object {
        /**
         * Null extras become Bundle.EMPTY, so arguments is always set.
         */
        fun newInstance(extras: Bundle?): MaterialLoginFragment =
            MaterialLoginFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }
}
