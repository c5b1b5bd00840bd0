package repository

/**
 * An event's participants: the binding of provider id 12 (ApplicationComponent), built by
 * ProviderSwitch as [app.gps.ParticipantRepository2]; the view-model switch passes it on as its
 * ResultLoader.
 */
typealias ParticipantRepository = app.gps.ParticipantRepository2
