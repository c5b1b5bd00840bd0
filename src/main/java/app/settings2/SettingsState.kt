package app.settings2

import nu.veldezo.event_core.data.model.Profile

/** The name and picture that the settings screen's header shows for a profile. */
data class ProfileHeader(val name: String, val image: String?)

/**
 * What the settings screen shows: the stored profile (a [Profile] or nothing) and the event's
 * stored settings. The header part of the profile is [profile].
 */
class SettingsState(profileValue: Any?, val settings: Any?) {
    val storedProfile: Profile? = profileValue as? Profile

    val profile: ProfileHeader? = storedProfile?.let { ProfileHeader(it.displayName(), it.image) }

    /** True when a profile is stored on the device. */
    val hasProfile: Boolean get() = storedProfile != null
}
