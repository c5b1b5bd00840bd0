/*
 * Lets the user choose a gender for the profile. Clicks go to GenderClickListener, and loading,
 * gender and validity updates from EditProfileViewModel go to GenderObserver, with each one told
 * apart by an index. Root insets are handled by GenderInsetsListener, and window insets from the
 * activity-wide MainViewModel by ApplyWindowInsetsObserver. Because the view model is scoped to
 * settings_edit_profile_graph, a choice made here is kept in the instance the other edit-profile
 * screens use, until that graph leaves the back stack.
 */
package nu.veldezo.event_core.feature.settings.editprofile.gender

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import editprofile.EditProfileViewModel
import gender.GenderClickListener
import gender.GenderInsetsListener
import gender.GenderObserver
import app.event.coroutines.MainViewModel
import navigation.lazyNavController
import nu.veldezo.event_core.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileGenderBinding
import nu.veldezo.shared.data.model.Gender
import observers.ApplyWindowInsetsObserver
import selection.EventSelection
import util.observeSingle
import ui.viewBinding

@AndroidEntryPoint
class SettingsEditProfileGenderFragment : Hilt_SettingsEditProfileGenderFragment() {

    val binding by viewBinding(FragmentSettingsEditProfileGenderBinding::bind)
    val viewModel by hiltNavGraphViewModels<EditProfileViewModel>(R.id.settings_edit_profile_graph)
    private val eventViewModel by activityViewModels<MainViewModel>()
    val navController by lazyNavController()

    /**
     * The list follows Gender's declaration order, so reordering or adding constants changes which
     * one is left out, and an enum with a single constant gives an empty list.
     */
    private val genders = Gender.values().dropLast(1) // Every gender except the last one

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        ViewCompat.setOnApplyWindowInsetsListener(root, GenderInsetsListener(this@SettingsEditProfileGenderFragment))
        btnBack.setOnClickListener(GenderClickListener(this@SettingsEditProfileGenderFragment, 0))
        goBtn.setOnClickListener(GenderClickListener(this@SettingsEditProfileGenderFragment, 1))
        loader.indeterminateTintList = EventSelection.progressTint()
        goIcon.setIconTint(EventSelection.iconTint())
        goIcon.setOnClickListener(GenderClickListener(this@SettingsEditProfileGenderFragment, 2))

        viewModel.isLoading.observe(viewLifecycleOwner, Observer(GenderObserver(this@SettingsEditProfileGenderFragment, 0)))
        // LiveData gives a newly registered observer the current value if one is set, so a
        // reopened screen shows the gender chosen earlier in the same graph.
        viewModel.gender.observe(viewLifecycleOwner, Observer(GenderObserver(this@SettingsEditProfileGenderFragment, 1)))
        viewModel.isGenderValid.observe(viewLifecycleOwner, Observer(GenderObserver(this@SettingsEditProfileGenderFragment, 2)))

        viewModel.closeEvent.observeSingle(viewLifecycleOwner) { findNavController().navigateUp() }
        eventViewModel.windowInsets.observe(viewLifecycleOwner, ApplyWindowInsetsObserver(11, this@SettingsEditProfileGenderFragment))
    }
}
