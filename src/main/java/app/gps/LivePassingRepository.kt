package app.gps

/**
 * The passings at the timing loops, as the live screens ask for them: the binding of provider
 * id 34, built by ProviderSwitch as [repository.LiveTimingRepository] (the view-model switch
 * passes it on as its EventRepository).
 */
typealias LivePassingRepository = repository.LiveTimingRepository
