package repository

/**
 * The events filter (and events overview): the binding of provider id 76, built by ProviderSwitch
 * as [app.gps.AppScope]; the view-model switch passes it on as DeviceTimeSource.
 */
typealias EventFilterRepository = app.gps.AppScope
