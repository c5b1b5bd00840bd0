package app.config

/** The event configuration (one class for every package that names it). */
typealias EventConfig = config.EventConfig
