package repository

/**
 * Live GPS positions of the participants and the app's own.
 * It is the binding of provider id 67 (ApplicationComponent), built by ProviderSwitch as
 * [LiveGpsRepository]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias DevSessionTracker = LiveGpsRepository
