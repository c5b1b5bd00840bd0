package common

/** The app's state-dependent click actions (one class for every package that names it). */
typealias ClickAction = listeners.ClickAction
