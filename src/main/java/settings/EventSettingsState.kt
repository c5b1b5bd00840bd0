package settings

/** The stored settings of the event app (one class for every package that names it). */
typealias EventSettingsState = event.EventSettingsState
