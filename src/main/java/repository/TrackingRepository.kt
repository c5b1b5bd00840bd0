package repository

/**
 * GPS pings from the data backend, live.
 * It is the binding of provider id 72 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.GpsPingRepository]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias TrackingRepository = app.gps.GpsPingRepository
