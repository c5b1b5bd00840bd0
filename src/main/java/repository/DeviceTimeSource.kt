package repository

/**
 * The events overview kept in the database.
 * It is the binding of provider id 76 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.AppScope]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias DeviceTimeSource = app.gps.AppScope
