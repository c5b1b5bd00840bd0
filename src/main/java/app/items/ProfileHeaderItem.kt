package app.items

/** The profile header of the edit-profile list: the avatar, or the initials when there is none. */
data class ProfileHeaderItem(val avatarUrl: String?, val initials: String) : SettingsItem
