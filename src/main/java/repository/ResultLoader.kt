package repository

/**
 * An event's participants, rankings, timing loops and splits.
 * It is the binding of provider id 12 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.ParticipantRepository2]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias ResultLoader = app.gps.ParticipantRepository2
