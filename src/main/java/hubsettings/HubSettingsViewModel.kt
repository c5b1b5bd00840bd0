package hubsettings

/**
 * The hub settings view model as the view-model switch names it (provider id 19). It is
 * [app.config.MibenixSettingsViewModel] (participants and profile repositories).
 */
typealias HubSettingsViewModel = app.config.MibenixSettingsViewModel
