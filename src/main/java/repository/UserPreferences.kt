package repository

/**
 * The events and results of the main backend.
 * It is the binding of provider id 46 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.LocalStore]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias UserPreferences = app.gps.LocalStore
