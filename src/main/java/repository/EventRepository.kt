package repository

/**
 * Passings at the timing loops, fetched and kept in the database.
 * It is the binding of provider id 34 (ApplicationComponent), built by ProviderSwitch as
 * [LiveTimingRepository]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias EventRepository = LiveTimingRepository
