package content

/** A button row of a settings list (the same type as [app.items.SettingsButtonItem]). */
typealias SettingsButtonItem = app.items.SettingsButtonItem
