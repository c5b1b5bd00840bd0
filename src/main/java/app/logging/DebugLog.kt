package app.logging

/** The app's debug log (one object for every package that names it). */
typealias DebugLog = logging.DebugLog
