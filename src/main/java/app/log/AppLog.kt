package app.log

/** The app's debug log (one object for every package that names it). */
typealias AppLog = logging.DebugLog
