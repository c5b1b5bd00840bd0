package nu.veldezo.event_core.feature.settings

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.settings2.ProfileSettingsViewModel
import app.settings2.SettingsState
import app.items.SettingsButtonItem
import app.settings.MultiLambda
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.SettingsButtonAction
import selection.EventSelection
import settings.EventSettingsState

/**
 * The settings screen's list and events, kept with its [ProfileSettingsViewModel] (registered as
 * one of its closeables, so it lives and ends with it). The rows follow the view model's
 * settingsState.
 */
class ProfileSettingsScreen(private val viewModel: ProfileSettingsViewModel) : AutoCloseable {

    /** The screen's one-shot requests; each is delivered once. */
    val events = MutableLiveData<SettingsEvent?>()

    /** Emits when the screen should read its state again (after a profile change). */
    val refresh = MutableLiveData<Unit>()

    /** The rows of the settings list, rebuilt from each settings state. */
    val rows = MediatorLiveData<List<ProfileSetting>>().apply {
        addSource(viewModel.settingsState) { value = rowsFor(it) }
    }

    /** True while the notifications option waits for the permission answer. */
    var notificationsPending = false

    fun send(event: SettingsEvent) {
        events.value = event
    }

    override fun close() = Unit

    companion object {
        const val KEY = "nu.veldezo.event_core.feature.settings.ProfileSettingsScreen"

        /**
         * The profile rows come first when a profile is stored; notifications, saved dates and the
         * legal pages are always there, then the buttons of the settings list (app.settings.MultiLambda
         * kind 16) but its two legal pages.
         */
        fun rowsFor(state: SettingsState?): List<ProfileSetting> = buildList {
            add(ProfileSetting.Header(state))
            add(ProfileSetting.Profile)
            if (state?.hasProfile == true) add(ProfileSetting.ProfilePicture)
            add(ProfileSetting.Notifications)
            add(ProfileSetting.MyDates)
            add(ProfileSetting.PrivacyPolicy)
            add(ProfileSetting.Terms)
            val member = (state?.settings as? EventSettings)?.let(::EventSettingsState)
            (MultiLambda(16)(state?.storedProfile to member) as List<*>).filterIsInstance<SettingsButtonItem>()
                .filter { it.action != SettingsButtonAction.PRIVACY_POLICY && it.action != SettingsButtonAction.TERMS_OF_USE }
                .forEach { add(ProfileSetting.Button(it)) }
        }
    }
}

/** The view model's screen state, made on first use. */
val ProfileSettingsViewModel.screen: ProfileSettingsScreen
    get() = getCloseable<ProfileSettingsScreen>(ProfileSettingsScreen.KEY)
        ?: ProfileSettingsScreen(this).also { addCloseable(ProfileSettingsScreen.KEY, it) }

val ProfileSettingsViewModel.combinedState: LiveData<List<ProfileSetting>> get() = screen.rows

/** The screen's requests; a request that was handled is not delivered again. */
val ProfileSettingsViewModel.events: LiveData<SettingsEvent>
    get() = MediatorLiveData<SettingsEvent>().apply {
        addSource(screen.events) { event ->
            if (event != null) {
                screen.events.value = null
                value = event
            }
        }
    }

val ProfileSettingsViewModel.refreshEvents2: LiveData<Unit> get() = screen.refresh

/**
 * Reads the screen's state again: the rows are rebuilt from the current settings state, and a
 * notifications option that waited for the permission answer now opens the notifications.
 */
fun ProfileSettingsViewModel.profileSelectionState() {
    val screen = screen
    screen.rows.value = ProfileSettingsScreen.rowsFor(settingsState.value)
    if (screen.notificationsPending) {
        screen.notificationsPending = false
        screen.send(SettingsEvent.OpenNotifications)
    }
}

/**
 * Opens the notifications. Where the system asks for a notification permission (Android 13 and
 * later), the permission is requested first and the notifications open with its answer.
 */
fun ProfileSettingsViewModel.updateNotifications() {
    val screen = screen
    if (Build.VERSION.SDK_INT >= 33) {
        screen.notificationsPending = true
        screen.send(SettingsEvent.RequestNotificationPermission)
    } else {
        screen.send(SettingsEvent.OpenNotifications)
    }
}

/** Carries out an option of the settings list. */
fun ProfileSettingsViewModel.settingUpdates(option: ProfileSetting) {
    val screen = screen
    when (option) {
        ProfileSetting.Profile -> {
            val profile = settingsState.value?.storedProfile
            val eventId = EventSelection.eventId()
            if (profile != null && eventId != -1L) {
                screen.send(SettingsEvent.OpenProfile(eventId, profile.id))
            } else {
                screen.send(SettingsEvent.OpenBaseProfile)
            }
        }
        ProfileSetting.ProfilePicture -> screen.send(SettingsEvent.PickImage)
        ProfileSetting.Notifications -> updateNotifications()
        ProfileSetting.MyDates, is ProfileSetting.Header, is ProfileSetting.Button -> Unit
        ProfileSetting.PrivacyPolicy -> screen.send(SettingsEvent.OpenPrivacyPolicy)
        ProfileSetting.Terms -> screen.send(SettingsEvent.OpenTerms)
    }
}
