package repository

/**
 * The user's profile within an event.
 * It is the binding of provider id 19 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.ProfileRepository]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias ProfileRepository = app.gps.ProfileRepository
