package repository

/**
 * Backend content kept for offline use.
 * It is the binding of provider id 57 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.CacheStore]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias CacheRepository = app.gps.CacheStore
