package app.settings2

import analytics.Analytics
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.event.coroutines.MainViewModel
import auth.Logout
import features.Features
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.event_core.feature.settings.profileSelectionState
import results.valueOrNull
import userstate.AnonymousUser
import userstate.IncompleteUser
import userstate.UserState

// Members of the settings screen, its view model and models under the names that this package's
// handlers call them by.

/** The activity's shared view model (its onboarding step and user profile), as a lazy. */
val SettingsFragment.profileViewModel: Lazy<MainViewModel>
    get() = activityViewModels()

/** The signed-in user's profile that the screens of the main graph share. */
val MainViewModel.profile: LiveData<Any?>
    get() = userProfile

/** The screen's analytics, sent through the injected tracker's sender. */
val SettingsFragment.analytics: Analytics
    get() = Analytics(settingsStore.sender)

/** Writes the feedback mails (suggestion, bug report). */
val SettingsFragment.emailHelper: FeedbackEmails
    get() = FeedbackEmails()

/** Whether the event hides the nationality field of the register form. */
val Event.hideCountryOption: Boolean
    get() = hide_country_option

/**
 * Signs the user out (on the server too) while the loading state shows; the stored account is
 * cleared either way, and the settings list is read again.
 */
fun ProfileSettingsViewModel.logout() {
    viewModelScope.launch {
        _loading.value = true
        try {
            Logout.logout(sendToService = true)
        } finally {
            _loading.value = false
        }
        profileSelectionState()
    }
}

/**
 * After a log in or registration: emits on [ProfileSettingsViewModel.event] the onboarding step
 * that the account goes on with (none when it needs none), as the start of the app works it out,
 * then calls [onFinished].
 */
suspend fun ProfileSettingsViewModel.proceedToOnboardingIfNeeded(onFinished: () -> Unit) {
    _loading.value = true
    val state = valueOrNull(profileRepository.getUserState()) as UserState?
    _loading.value = false
    if (state != null) {
        val next = if (Features.usesEventOnboarding()) {
            val part = state.account().settings?.onboarded ?: OnboardingPart.None
            part.getNextPart(state.account())
        } else {
            when (state) {
                is IncompleteUser -> OnboardingPart.Second
                is AnonymousUser -> null
            }
        }
        if (next != null) event.value = next
    }
    onFinished()
}
