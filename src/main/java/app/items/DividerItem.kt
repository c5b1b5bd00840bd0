package app.items

/** A divider line between groups of settings rows. */
data object DividerItem : SettingsItem
