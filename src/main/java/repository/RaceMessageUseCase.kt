package repository

/**
 * Weather and weather alerts of the selected event.
 * It is the binding of provider id 60 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.MessageRepository]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias RaceMessageUseCase = app.gps.MessageRepository
