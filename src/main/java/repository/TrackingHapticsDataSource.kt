package repository

/**
 * An event's timeline, cached.
 * It is the binding of provider id 82 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.ConfigStore]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias TrackingHapticsDataSource = app.gps.ConfigStore
