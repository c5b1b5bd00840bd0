/*
 * Lets the user pick a date of birth in a DatePickerDialog and stores the chosen day in
 * EditProfileViewModel. The fragment is the dialog's OnDateSetListener. View clicks, LiveData
 * updates and insets go to helper objects that each get this fragment and an integer index.
 * Observers are tied to the view lifecycle in onViewCreated, and the screen navigates up when the
 * view model raises its close event.
 */
package nu.veldezo.event_core.feature.settings.editprofile.dateofbirth

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch3.DateOfBirthClickListener
import app.dispatch3.DateOfBirthObserver
import editprofile.EditProfileViewModel
import insets.InsetsListener
import app.event.coroutines.MainViewModel
import navigation.lazyNavController
import nu.veldezo.event_core.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileDateOfBirthBinding
import observers.ApplyWindowInsetsObserver
import selection.EventSelection
import util.observeSingle
import ui.viewBinding
import java.time.LocalDate
import java.util.Calendar

@AndroidEntryPoint
class SettingsEditProfileDateOfBirthFragment :
    Hilt_SettingsEditProfileDateOfBirthFragment(), DatePickerDialog.OnDateSetListener {

    val binding by viewBinding(FragmentSettingsEditProfileDateOfBirthBinding::bind)
    /**
     * The view model is scoped to the navigation graph rather than to this fragment, so the picked
     * date stays in the same instance while the user moves between screens of that graph.
     */
    val viewModel by hiltNavGraphViewModels<EditProfileViewModel>(R.id.settings_edit_profile_graph)
    private val eventViewModel by activityViewModels<MainViewModel>()
    private val navController by lazyNavController()

    /**
     * Picking 5 March 2000 arrives here as year 2000, month 2, day 5, and is stored as LocalDate
     * 2000-03-05.
     */
    override fun onDateSet(viewPicker: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day, 0, 0, 0)
        with(binding) {
            // Focus is cleared so that a later focus gain on the field can trigger the focus
            // listener below again.
            etDateOfBirth.clearFocus()
            // DatePicker months are zero-based, LocalDate months are not
            viewModel.selectedDateOfBirth.value = LocalDate.of(year, month + 1, day)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(2, this@SettingsEditProfileDateOfBirthFragment))
        btnBack.setOnClickListener(DateOfBirthClickListener(this@SettingsEditProfileDateOfBirthFragment, 0))
        btnMisc.setOnClickListener(DateOfBirthClickListener(this@SettingsEditProfileDateOfBirthFragment, 1))
        loader.indeterminateTintList = EventSelection.progressTint()
        etDateOfBirth.setIconTint(EventSelection.iconTint())
        etDateOfBirth.setOnClickListener(DateOfBirthClickListener(this@SettingsEditProfileDateOfBirthFragment, 2))
        // Gaining focus, for example through keyboard navigation, becomes a click, so it takes the
        // same path as tapping the field.
        etDateOfBirth.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) v.performClick()
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and never touch a stale binding.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(DateOfBirthObserver(this@SettingsEditProfileDateOfBirthFragment, 0)))
        viewModel.dateOfBirthText.observe(viewLifecycleOwner, Observer(DateOfBirthObserver(this@SettingsEditProfileDateOfBirthFragment, 1)))
        viewModel.dateOfBirthValid.observe(viewLifecycleOwner, Observer(DateOfBirthObserver(this@SettingsEditProfileDateOfBirthFragment, 2)))

        viewModel.closeEvent.observeSingle(viewLifecycleOwner) { findNavController().navigateUp() }
        eventViewModel.windowInsets.observe(viewLifecycleOwner, ApplyWindowInsetsObserver(7, this@SettingsEditProfileDateOfBirthFragment))
    }
}
