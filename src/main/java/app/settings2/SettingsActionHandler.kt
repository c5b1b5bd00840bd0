/*
 * Dispatches every settings-screen callback through one invoke method, where kind is fixed at
 * construction and decides how the single argument is cast and used. Kinds 0 to 3 relay observed
 * state into the fragment: the loading overlay, the adapter list, the profile view model's
 * onboarding part, and adapter teardown. Any other kind treats the argument as a
 * SettingsButtonAction and either starts the register or login activity, shows a dialog, opens a
 * URL or navigates. The handler holds no state of its own; it reads and writes the fragment's
 * binding, adapter, view models and launchers, plus the global EventSelection.
 */
package app.settings2

import android.content.Intent
import androidx.core.view.isVisible
import app.analytics.AnalyticsEvent
import app.analytics.tracker.EventProperties
import app.dialog.DialogBuilder
import app.geocode.ReportBugAction
import app.nav.navigateTo
import selection.EventSelection
import app.util.openUrl
import auth.Credentials
import auth.IdsParcel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.databinding.FragmentSettingsBinding
import nu.veldezo.event_core.feature.settings.ProfileSetting
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.register.RegisterActivity

// Handles the settings screen's observers and button actions; kind selects which one.
class SettingsActionHandler(@JvmField val fragment: SettingsFragment, @JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * An argument whose type does not match the kind throws a ClassCastException before anything
     * changes.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // With true the overlay becomes visible, and with false androidx's isVisible sets
                // it to GONE.
                val it = p1 as Boolean
                fragment.binding.loadingOverlay.isVisible = it
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val it = p1 as List<ProfileSetting>
                // After kind 3 has cleared the adapter, the safe call silently drops any later
                // lists until a new adapter is assigned.
                fragment.adapter?.submitList(it)
            }
            2 -> {
                val it = p1 as OnboardingPart
                // Writes into profileViewModel's onboardingPart holder, so observers of that
                // holder receive the new part.
                fragment.profileViewModel.value.onboardingPart.value = it
            }
            3 -> {
                val it = p1 as FragmentSettingsBinding
                // Detaches the adapter from the recycler and drops the fragment's reference to it,
                // so no adapter stays tied to a binding that is being torn down.
                it.recycler.adapter = null
                fragment.adapter = null
            }
            else -> {
                // Actions that match no branch below fall through to the empty else branch and do
                // nothing.
                val it = p1 as SettingsButtonAction
                when (it) {
                    SettingsButtonAction.REGISTER -> {
                        // With no selected event, the safe call yields null, so hideCountryOption
                        // is false and the nationality field is not hidden.
                        val event = EventSelection.selectedEvent.value as Event?
                        val hideCountryOption = event?.hideCountryOption == true

                        // The result comes back through whatever callback was registered for
                        // permissionLauncher.
                        fragment.permissionLauncher.launch(
                            Intent(fragment.requireActivity(), RegisterActivity::class.java).apply {
                                // The extras carry the event's styling and links into
                                // registration: the primary colour and the enter/exit animation
                                // pair in IdsParcel, and the terms and privacy URLs in
                                // Credentials.
                                putExtra("extra_uses_poe_editor", true)
                                putExtra("extra_hide_nationality", hideCountryOption)
                                putExtra(
                                    "extra_customization",
                                    IdsParcel(
                                        EventSelection.primaryColor(),
                                        intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit)
                                    )
                                )
                                putExtra("extra_url_overrides", Credentials(EventSelection.termsOfUseUrl(), EventSelection.privacyPolicyUrl()))
                            }
                        )
                    }
                    SettingsButtonAction.LOG_IN -> {
                        // Login receives only the customization extra, without the nationality or
                        // URL extras, and is launched through imagePickerLauncher.
                        fragment.imagePickerLauncher.launch(Intent(fragment.requireActivity(), LoginActivity::class.java).apply {
                            putExtra(
                                "extra_customization",
                                IdsParcel(
                                    EventSelection.primaryColor(),
                                    intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit)
                                )
                            )
                        })
                    }
                    // Logout runs only when the user confirms; the negative button just dismisses
                    // the dialog.
                    SettingsButtonAction.LOG_OUT ->
                        DialogBuilder(fragment.requireContext(), 0).apply {
                            setTitle(R.string.profile_logout_dialog_title)
                            setMessage(R.string.profile_logout_dialog_message)
                            setPositiveButton(R.string.general_yes) { _, _ -> fragment.settingsViewModel.logout() }
                            setCancelButton(R.string.general_no)
                            show()
                        }

                    // Each navigation action goes through the fragment's navController, and its
                    // action id must be defined from settingsFragment in the nav graph.
                    SettingsButtonAction.UNITS ->
                        navigateTo(R.id.action_settingsFragment_to_settingsUnitsFragment, fragment.navController)
                    SettingsButtonAction.FEATURES ->
                        navigateTo(R.id.action_settingsFragment_to_settingsFeaturesFragment, fragment.navController)
                    SettingsButtonAction.APPEARANCE ->
                        navigateTo(R.id.action_settingsFragment_to_settingsAppearanceFragment, fragment.navController)
                    SettingsButtonAction.PRIVACY_POLICY -> {
                        // Records the click with empty properties before opening the selected
                        // event's privacy policy URL.
                        fragment.analytics.tracker.track(AnalyticsEvent("settings_click_privacy_policy", EventProperties()))
                        openUrl(fragment, EventSelection.privacyPolicyUrl())
                    }
                    SettingsButtonAction.TERMS_OF_USE -> {
                        // Follows the same order as the privacy policy branch: track the click
                        // first, then open the URL.
                        fragment.analytics.tracker.track(AnalyticsEvent("settings_click_terms_of_use", EventProperties()))
                        openUrl(fragment, EventSelection.termsOfUseUrl())
                    }
                    SettingsButtonAction.FEEDBACK -> {
                        // Captures the helper, context and current profile before the dialog is
                        // built, so the button handlers use these values; profile may be null.
                        val emailHelper = fragment.emailHelper
                        val context = fragment.requireContext()
                        val profile = fragment.profileViewModel.value.profile.value as Profile?
                        DialogBuilder(context, 0).apply {
                            // The neutral button reports a bug through ReportBugAction, and the
                            // negative button sends a suggestion.
                            setNeutralButton(R.string.feedback_report_bug, ReportBugAction(emailHelper, context, profile))
                            setNegativeButton(R.string.feedback_suggestion) { _, _ -> emailHelper.sendSuggestion(context) }
                            setCancelButton(R.string.general_cancel)
                            show()
                        }
                    }
                    SettingsButtonAction.EDIT_PROFILE ->
                        navigateTo(R.id.action_settingsFragment_to_settingsEditProfileFragment, fragment.navController)
                    SettingsButtonAction.ABOUT ->
                        navigateTo(R.id.action_settingsFragment_to_aboutBottomSheetFragment, fragment.navController)
                    SettingsButtonAction.MIBENIX_SETTINGS ->
                        navigateTo(R.id.action_settingsFragment_to_settingsMibenixFragment, fragment.navController)
                    else -> {}
                }
            }
        }
    }
}
