package nu.veldezo.event_core.feature.settings

import androidx.annotation.StringRes
import app.items.SettingsButtonItem
import app.settings2.SettingsState
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** One option row of the settings list, with the title that the row shows. */
sealed class ProfileSetting(@StringRes val title: Int) {
    /** The profile header: it carries the selection whose name and picture the screen shows. */
    data class Header(val selection: SettingsState?) : ProfileSetting(0)

    /** Opens the profile: the event's profile when an event is selected, else the account. */
    object Profile : ProfileSetting(R.string.settings_profile)

    /** Picks a new profile picture. */
    object ProfilePicture : ProfileSetting(R.string.profile_setup_avatar_change)

    /** The notifications: asks for the permission first when it is missing. */
    object Notifications : ProfileSetting(R.string.settings_notifications)

    /** The dates that the user saved. */
    object MyDates : ProfileSetting(R.string.settings_my_dates)

    object PrivacyPolicy : ProfileSetting(R.string.settings_privacy)

    object Terms : ProfileSetting(R.string.register_privacy_terms)

    /** A button of the settings list (log in, units, about...), which the screen's action handler carries out. */
    data class Button(val item: SettingsButtonItem) : ProfileSetting(0)
}

/** What the settings screen is asked to do, one event at a time. */
sealed class SettingsEvent {
    object OpenBaseProfile : SettingsEvent()

    /** Opens the profile [profile] in the event [eventInfo] (both ids). */
    data class OpenProfile(val eventInfo: Long, val profile: Long) : SettingsEvent()

    object OpenNotifications : SettingsEvent()

    object RequestNotificationPermission : SettingsEvent()

    object OpenPrivacyPolicy : SettingsEvent()

    object OpenTerms : SettingsEvent()

    object PickImage : SettingsEvent()
}
