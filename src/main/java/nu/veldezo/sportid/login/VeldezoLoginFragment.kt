/*
 * Builds the login form from VeldezoInput fields whose inner edit texts feed email and password
 * into the activity's RegistrationViewModel. An accent color, if given, tints the icons, the
 * buttons and the password icon. It also becomes the error background of every VeldezoInput in the
 * layout. Error ids from the view model appear on the inputs, loading toggles between the progress
 * bar and the buttons, and close finishes the activity directly.
 */
package nu.veldezo.sportid.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.lambdas.Scope
import auth.RegistrationViewModel
import ui.viewBinding
import extensions.afterTextChanged
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoLoginBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Veldezo login form. Its fields write straight into the activity-scoped RegistrationViewModel.
 */
class VeldezoLoginFragment : Fragment(R.layout.fragment_veldezo_login), Scope {

    val binding by viewBinding(FragmentVeldezoLoginBinding::bind)
    val viewModel: RegistrationViewModel by activityViewModel()
    private val options by lazy { navArgs<VeldezoLoginFragmentArgs>().value.options }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply tintColor where necessary
        options.accentColor?.let { tint ->
            val tintList = ColorStateList.valueOf(tint)
            // The pressed state comes first and gets the tint at alpha 130 of 255, while the
            // not-pressed state gets the full tint.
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
            binding.signUp.setTextColor(tint)
            // VeldezoInput takes a plain color int here rather than a ColorStateList.
            binding.password.setIconTint(tint)
            binding.signIn.backgroundTintList = tintList
            binding.forgotPassword.setTextColor(stateList)
            binding.progress.indeterminateTintList = tintList
            // Walks every descendant, so each VeldezoInput at any depth gets the accent as its
            // error background.
            binding.root.descendants.forEach {
                if (it is VeldezoInput) {
                    it.setErrorBackgroundColor(tint)
                }
            }
        }

        // Handle close button being clicked
        binding.close.setOnClickListener {
            // Closes the host activity without going through the view model.
            requireActivity().finish()
        }

        // Handle edit text changes
        binding.email.setText(viewModel.email)
        // The listener sits on the input's inner editText. It is attached after the prefill, so
        // the initial setText does not write back into the view model.
        binding.email.editText.afterTextChanged { viewModel.email = it.toString() }
        binding.password.setText(viewModel.password)
        // Each edit stores the whole current password text in the view model.
        binding.password.editText.afterTextChanged { viewModel.password = it.toString() }

        // Handle sign in button being clicked
        binding.signIn.setOnClickListener {
            viewModel.login()
        }

        // Handle forgot password being clicked
        binding.forgotPassword.setOnClickListener {
            viewModel.forgotPassword()
        }

        // handle errors being set
        viewModel.emailError.observe(viewLifecycleOwner) { error ->
            if (error == null) {
                // A null error clears the field's error. A non-null value is a string resource id
                // resolved with getString.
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
            // Shows the spinner while loading and brings the buttons back when loading ends.
            binding.progress.isVisible = it == true
            // it != true makes a null value count as not loading, so the buttons stay visible.
            binding.signIn.isVisible = it != true
            binding.forgotPassword.isVisible = it != true
            binding.signUp.isVisible = it != true
        }
    }

    companion object {
        /**
         * A null extras bundle becomes Bundle.EMPTY, so arguments is never null.
         */
        fun newInstance(extras: Bundle?): VeldezoLoginFragment =
            VeldezoLoginFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }
}
