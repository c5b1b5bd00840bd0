/*
 * Edits the profile email. Text typed into etEmail goes to an EmailProfileHandler, and the same
 * handler type, with different indices, reacts to loading and validity updates from
 * EditProfileViewModel. The view model is scoped to the settings_edit_profile_graph navigation
 * graph, so it is the same instance the other edit-profile screens in that graph use.
 * MainViewModel is shared with the host activity and supplies window insets and the user profile.
 * Button clicks go to EmailClickListener, and a close event from the view model navigates up.
 */
package nu.veldezo.event_core.feature.settings.editprofile.email

import app.contact.ScreenUpdateObserver
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import editprofile.EditProfileViewModel
import email.EmailClickListener
import app.settings.email.EmailProfileHandler
import insets.InsetsListener
import app.event.coroutines.MainViewModel
import navigation.lazyNavController
import nu.veldezo.event_core.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileEmailBinding
import observers.ApplyWindowInsetsObserver
import text.afterTextChanged
import selection.EventSelection
import util.observeSingle
import ui.viewBinding

@AndroidEntryPoint
class SettingsEditProfileEmailFragment : Hilt_SettingsEditProfileEmailFragment() {

    val binding by viewBinding(FragmentSettingsEditProfileEmailBinding::bind)
    val viewModel by hiltNavGraphViewModels<EditProfileViewModel>(R.id.settings_edit_profile_graph)
    private val eventViewModel by activityViewModels<MainViewModel>()
    val navController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(6, this@SettingsEditProfileEmailFragment))
        btnBack.setOnClickListener(EmailClickListener(this@SettingsEditProfileEmailFragment, 0))
        // This runs after each edit, so every keystroke reaches the handler, including the one
        // that empties the field.
        etEmail.editText.afterTextChanged(EmailProfileHandler(this@SettingsEditProfileEmailFragment, 0))

        btnMisc.setOnClickListener(EmailClickListener(this@SettingsEditProfileEmailFragment, 1))
        loader.indeterminateTintList = EventSelection.progressTint()

        // Each handler is told apart only by its index, so the index passed here must match the
        // LiveData it is attached to.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(EmailProfileHandler(this@SettingsEditProfileEmailFragment, 1)))
        viewModel.isEmailValid.observe(viewLifecycleOwner, Observer(EmailProfileHandler(this@SettingsEditProfileEmailFragment, 2)))
        viewModel.closeEvent.observeSingle(viewLifecycleOwner) { findNavController().navigateUp() }
        eventViewModel.windowInsets.observe(viewLifecycleOwner, ApplyWindowInsetsObserver(9, this@SettingsEditProfileEmailFragment))
        eventViewModel.userProfile.observe(viewLifecycleOwner, ScreenUpdateObserver(9, this@SettingsEditProfileEmailFragment))
    }
}
