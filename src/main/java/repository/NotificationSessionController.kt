package repository

/**
 * Checking participants in at the start.
 * It is the binding of provider id 37 (ApplicationComponent), built by ProviderSwitch as
 * [CheckInRepository]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias NotificationSessionController = CheckInRepository
