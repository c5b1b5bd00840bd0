package nu.veldezo.event_core.data.model

/** What a switch row of the settings screen turns on or off. */
enum class SettingsSwitchAction {
    NEWSLETTER,
    GENERAL_UPDATES,
    LIVE_TRACKING,
    LIVE_TRACKING_UPDATES,
    PRIVATE_ACCOUNT
}
