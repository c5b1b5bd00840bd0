package app.data

/**
 * The events of the main backend: the binding of provider id 46, built by ProviderSwitch as
 * [app.gps.LocalStore]; the view-model switch passes it on as UserPreferences.
 */
typealias EventRepository = app.gps.LocalStore
