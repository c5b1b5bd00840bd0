package repository

/**
 * The app's diagnostic log and its upload, and the event's widgets.
 * It is the binding of provider id 53 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.LogStore]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias DeviceTraceCollector = app.gps.LogStore
