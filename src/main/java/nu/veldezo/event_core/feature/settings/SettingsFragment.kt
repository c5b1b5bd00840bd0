/*
 * Drives the settings screen: a RecyclerView of profile settings fed by ProfileSettingsViewModel,
 * with a header that shows the current profile's name and picture. An option click either calls
 * the view model, navigates directly, or hands a button's action to SettingsActionHandler. The
 * view model answers with SettingsEvent values, which this fragment turns into navigation or into
 * launching the notification permission request or the image picker. Both activity results feed
 * back into the view model, and each recomputed state list is submitted to the adapter. The
 * activity-scoped MainViewModel is initialized here only when EventSelection is enabled.
 */
package nu.veldezo.event_core.feature.settings

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels

import analytics.AnalyticsParams

import coil.load

import common.ContextHolder

import dagger.hilt.android.AndroidEntryPoint

import events.AnalyticsEvent

import extensions.createViewBindingProperty

import formatting.DurationFormatter

import javax.inject.Inject

import app.event.coroutines.MainViewModel

import nu.veldezo.event_core.databinding.FragmentSettingsBinding

import preferences.Preferences

import app.settings2.ProfileSettingsViewModel
import app.settings2.SettingsActionHandler
import settings.RecyclerViewPositionTracker

import selection.EventSelection

import app.chart.AnalyticsTracker

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var settingsStore: AnalyticsTracker

    /**
     * The callback receives the binding and detaches the RecyclerView's adapter.
     */
    val binding by createViewBindingProperty(FragmentSettingsBinding::bind) {
        it.recyclerView.adapter = null
    }

    val settingsViewModel: ProfileSettingsViewModel by viewModels()
    private val viewModel: MainViewModel by activityViewModels()

    val navController by DurationFormatter.lazyNavController(this)

    /**
     * Null until onViewCreated builds it; a fresh adapter is created each time the view is
     * recreated.
     */
    var adapter: RecyclerViewPositionTracker? = null

    internal val permissionLauncher = registerForActivityResult(
        d1_2<m.a_2>(4)
    ) {
        // Recomputes the profile selection state after the permission dialog returns, whatever the
        // outcome.
        settingsViewModel.profileSelectionState()
    }

    internal val imagePickerLauncher = registerForActivityResult(
        d1_2<m.a_2>(4)
    ) {
        // A null result means no image was chosen, so the picture stays as it was.
        if (it != null) settingsViewModel.updateProfilePicture(newPicture = it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs a settings_view analytics event each time the view is created.
        settingsViewModel.analytics.tracker.track(AnalyticsEvent("settings_view", AnalyticsParams()))

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.backButton.updatePadding(top = systemBars.top)
            // The insets are returned unchanged so the RecyclerView's own listener still receives
            // the bottom inset.
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { recycler, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            recycler.updatePadding(bottom = systemBars.bottom)
            insets
        }

        binding.backButton.setOnClickListener {
            navController.navigateUp()
        }

        binding.progressBar.indeterminateTintList = EventSelection.progressTintList()

        // onProfileBind fills the header; a null selection or profile clears the name and passes
        // null to the image loader.
        adapter = RecyclerViewPositionTracker(
            onOptionClick = ::onOptionClick, onProfileBind = { profileSelection ->
                binding.profileName.text = profileSelection?.profile?.name
                binding.profileImage.load(profileSelection?.profile?.image)
            })

        binding.recyclerView.adapter = adapter

        if (EventSelection.isEnabled()) {
            viewModel.initialize(ContextHolder(requireContext()))
        }

        // Each refresh signal triggers the same recomputation as a permission result.
        settingsViewModel.refreshEvents2.observe(viewLifecycleOwner) {
            settingsViewModel.profileSelectionState()
        }

        settingsViewModel.combinedState.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        // Any event not matched by a branch falls to else and is ignored.
        settingsViewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is SettingsEvent.OpenBaseProfile -> {
                    navController.navigate(SettingsFragmentDirections.actionOpenBaseProfileFromSettings())
                }

                is SettingsEvent.OpenProfile -> {
                    navController.navigate(
                        SettingsFragmentDirections.actionOpenProfileFromSettings(
                            eventInfo = it.eventInfo,
                            profile = it.profile,
                            createProfile = false
                        )
                    )
                }

                is SettingsEvent.OpenNotifications -> {
                    navController.navigate(SettingsFragmentDirections.actionOpenNotifications())
                }

                is SettingsEvent.RequestNotificationPermission -> {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                is SettingsEvent.OpenPrivacyPolicy -> {
                    navController.navigate(SettingsFragmentDirections.actionOpenPrivacyPolicyFromSettings())
                }

                is SettingsEvent.OpenTerms -> {
                    navController.navigate(SettingsFragmentDirections.actionOpenTermsAndConditions())
                }

                is SettingsEvent.PickImage -> imagePickerLauncher.launch("image/*")
                else -> null
            }
        }
    }

    /**
     * Notifications and MyDates are handled here, a Button's action goes to a
     * SettingsActionHandler built for this fragment, and every other option is passed to
     * settingUpdates.
     */
    private fun onOptionClick(settingOption: ProfileSetting) {
        when (settingOption) {
            is ProfileSetting.Notifications -> settingsViewModel.updateNotifications()

            is ProfileSetting.MyDates -> {
                navController.navigate(SettingsFragmentDirections.actionOpenDatesFromSetting())
            }

            is ProfileSetting.Button -> SettingsActionHandler(this, 4)(settingOption.item.action)

            else -> settingsViewModel.settingUpdates(settingOption)
        }
    }

}
