package app.base

/** The base of the app's view models: a view model with a loading state. */
typealias BaseViewModel = LoadingViewModel
